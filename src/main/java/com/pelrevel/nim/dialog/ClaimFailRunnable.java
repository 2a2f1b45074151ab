package com.pelrevel.nim.dialog;

import app.util.ActivityStack;
import app.util.ToastUtils;

/**
 * Posted by LoadingCallback when the open request reports an error message. If the dialog is still
 * showing, it toasts a claim failure on the top activity and dismisses the dialog.
 */
class ClaimFailRunnable implements Runnable {

        final LoadingCallback callback;

        ClaimFailRunnable(LoadingCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            if (!callback.dialog.isShowing()) {
                return;
            }
            ToastUtils.showMessage(ActivityStack.getInstance().getTopActivity(), "领取失败");
            callback.dialog.dismiss();
        }
}
