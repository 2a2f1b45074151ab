/*
 * ButterKnife debouncing listener for the device status screen. The base class filters rapid
 * repeat clicks, and the fragment's onViewClicked is called without the view.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

class DeviceStatusViewClickListener extends butterknife.internal.DebouncingOnClickListener {
    final DeviceStatusFragment_ViewBinding binding;
    final DeviceStatusFragment fragment;

    DeviceStatusViewClickListener(DeviceStatusFragment_ViewBinding binding, DeviceStatusFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
