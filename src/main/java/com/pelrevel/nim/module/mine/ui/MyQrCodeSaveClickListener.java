package com.pelrevel.nim.module.mine.ui;

import android.view.View;

/**
 * "保存" on the QR code page: saves the code once storage may be written.
 */
class MyQrCodeSaveClickListener implements View.OnClickListener {
    final MyQrCodeFragment fragment;

    MyQrCodeSaveClickListener(MyQrCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.saveQrCode();
    }
}
