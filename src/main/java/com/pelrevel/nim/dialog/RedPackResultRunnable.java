package com.pelrevel.nim.dialog;

import android.app.Activity;
import android.view.View;

import app.util.ToastUtils;

/**
 * Applies the outcome code of a failed open request after LoadingCallback's minimum-spin delay,
 * acting only while the dialog is still showing. Code 6008 reports RED_PACK_DETAIL and closes the
 * dialog. Codes 6003 and 6004 report RED_PACK_INVALID and RED_PACK_EMPTY and keep the dialog open
 * in an end state. Code 0001 and any other code show a toast and close it.
 */
class RedPackResultRunnable implements Runnable {

        final LoadingCallback callback;
        final String message;
        final String code;

        RedPackResultRunnable(LoadingCallback callback, String code, String message) {
            this.callback = callback;
            this.code = code;
            this.message = message;
        }

        @Override
        public void run() {
            if (!callback.dialog.isShowing()) {
                return;
            }
            if ("6008".equals(code)) {
                // The listener is optional; the dialog closes whether or not it is set.
                if (callback.dialog.listener != null) {
                    callback.dialog.listener.onOpenResult(callback.dialog.message, OpenRedPacketDialog.RED_PACK_DETAIL);
                }
                callback.dialog.dismiss();
            } else if ("6003".equals(code)) {
                if (callback.dialog.listener != null) {
                    callback.dialog.listener.onOpenResult(callback.dialog.message, OpenRedPacketDialog.RED_PACK_INVALID);
                }
                // The end state shows the expired text and the detail link and hides the tip, open
                // icon and point line, so the open icon can no longer be tapped.
                callback.dialog.textView.setText("已失效");
                callback.dialog.detailView.setVisibility(View.VISIBLE);
                callback.dialog.tipView.setVisibility(View.GONE);
                callback.dialog.openIcon.setVisibility(View.GONE);
                callback.dialog.pointView.setVisibility(View.GONE);
            } else if ("6004".equals(code)) {
                if (callback.dialog.listener != null) {
                    callback.dialog.listener.onOpenResult(callback.dialog.message, OpenRedPacketDialog.RED_PACK_EMPTY);
                }
                callback.dialog.textView.setText("手慢了，红包派完了");
                callback.dialog.detailView.setVisibility(View.VISIBLE);
                callback.dialog.tipView.setVisibility(View.GONE);
                callback.dialog.openIcon.setVisibility(View.GONE);
                callback.dialog.pointView.setVisibility(View.GONE);
            } else if ("0001".equals(code)) {
                // The cast requires the dialog's context to be an Activity.
                ToastUtils.showMessage((Activity) callback.dialog.context, "领取失败");
                callback.dialog.dismiss();
            } else {
                // Unlisted codes show the failure message as given.
                ToastUtils.showMessage((Activity) callback.dialog.context, message);
                callback.dialog.dismiss();
            }
        }
}
