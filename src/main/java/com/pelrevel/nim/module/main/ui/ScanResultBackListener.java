package com.pelrevel.nim.module.main.ui;

import android.view.View;

/**
 * The top bar's back button closes the scan result.
 */
class ScanResultBackListener implements View.OnClickListener {

    final ScanResultFragment fragment;

    ScanResultBackListener(ScanResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.pop();
    }
}
