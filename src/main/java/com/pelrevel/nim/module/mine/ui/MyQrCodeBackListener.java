/*
 * Calls the QR code fragment's goBack on every click, whichever view fired it.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

class MyQrCodeBackListener implements View.OnClickListener {
    final MyQrCodeFragment fragment;

    MyQrCodeBackListener(MyQrCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.goBack();
    }
}
