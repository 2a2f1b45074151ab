// Part of the NIM UIKit stand-in's MessageFragment: the buttons of the input bar and the multi-select bar.
package com.netease.nim.uikit.business.session.fragment;

import android.view.View;

import com.netease.nim.uikit.R;

class InputClickListener implements View.OnClickListener {
    private final MessageFragment fragment;

    InputClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.nim_send_button) {
            fragment.onSendClick();
        } else if (id == R.id.nim_more_button) {
            fragment.onMoreClick();
        } else if (id == R.id.nim_multi_forward) {
            fragment.forwardMoreMessage();
        } else if (id == R.id.nim_multi_delete) {
            fragment.deleteMoreMessage();
        } else if (id == R.id.nim_multi_cancel) {
            fragment.hideMultiSelect();
        }
    }
}
