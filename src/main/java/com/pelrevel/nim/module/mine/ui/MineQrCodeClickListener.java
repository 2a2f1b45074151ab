/*
 * Opens a new MyQrCodeFragment, built with its constructor, through the parent MainFragment. There
 * is no login check, and nothing happens without a parent.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

import com.pelrevel.nim.module.main.ui.MainFragment;

class MineQrCodeClickListener implements View.OnClickListener {
    final MineFragment fragment;

    MineQrCodeClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getParentFragment() != null) {
            ((MainFragment) fragment.getParentFragment()).startFragment(new MyQrCodeFragment());
        }
    }
}
