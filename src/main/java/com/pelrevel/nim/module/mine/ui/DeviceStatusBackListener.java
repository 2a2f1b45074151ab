package com.pelrevel.nim.module.mine.ui;

import android.view.View;

/**
 * The back button of the device lock page.
 */
class DeviceStatusBackListener implements View.OnClickListener {
    final DeviceStatusFragment fragment;

    DeviceStatusBackListener(DeviceStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.pop();
    }
}
