/*
 * RequestCallbackWrapper funnels success, failure and exception into a single onResult call, which
 * this class handles.
 */
package com.pelrevel.nim.module.mine.ui;

import android.widget.Toast;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;

/**
 * Shows a result toast and reloads the bubble list when the call returns.
 */
class MsgAirBubblesSetResultCallback extends RequestCallbackWrapper<Void> {
    final MsgAirBubblesFragment fragment;

    MsgAirBubblesSetResultCallback(MsgAirBubblesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int i, Void aVoid, Throwable throwable) {
        // Success needs both RES_SUCCESS and no throwable; any other code, or any exception, shows
        // the failure toast.
        if (i == ResponseCode.RES_SUCCESS && throwable == null) {
            Toast.makeText(fragment.context, "设置成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(fragment.context, "设置失败", Toast.LENGTH_SHORT).show();
        }
        // The refresh runs after either toast, so the list reloads whether the setting succeeded
        // or failed.
        fragment.refresh();
    }
}
