/*
 * Posted by LoadingSubscriber when a receive request reports an error message. If the red packet
 * dialog is still showing, it toasts 领取失败 on the top activity and closes the dialog.
 */
package com.pelrevel.nim.dialog;

import app.util.ActivityStack;
import app.util.ToastUtils;

class ReceiveFailRunnable  implements Runnable {
    final LoadingSubscriber subscriber;

    /**
     * Creates the runnable.
     *
     * @param subscriber the subscriber.
     */
    ReceiveFailRunnable(LoadingSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void run() {
        if (!subscriber.dialog.isShowing()) {
            return;
        }
        ToastUtils.showMessage(ActivityStack.getInstance().getTopActivity(), "领取失败");
        subscriber.dialog.dismiss();
    }
}
