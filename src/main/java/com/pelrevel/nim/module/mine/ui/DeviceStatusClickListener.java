/*
 * Calls the device status fragment's toggleBind on every click, whichever view was clicked.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

class DeviceStatusClickListener implements View.OnClickListener {
    final DeviceStatusFragment fragment;

    DeviceStatusClickListener(DeviceStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.toggleBind();
    }
}
