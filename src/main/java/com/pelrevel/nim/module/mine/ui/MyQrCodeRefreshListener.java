/*
 * Calls the QR code fragment's refresh on every click, whichever view fired it.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

class MyQrCodeRefreshListener implements View.OnClickListener {
    final MyQrCodeFragment fragment;

    MyQrCodeRefreshListener(MyQrCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.refresh();
    }
}
