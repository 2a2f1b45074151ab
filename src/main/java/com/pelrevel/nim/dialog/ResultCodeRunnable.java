/*
 * Deferred task that applies a result code and its message from a LoadingSubscriber to that
 * subscriber's red packet dialog. Depending on the code, it does one of three things: it reports a
 * status number to the open listener for the dialog's redPacketMode and closes the dialog, or it
 * switches the dialog to its detail view with a status text, or it shows a toast and closes.
 */
package com.pelrevel.nim.dialog;

import android.app.Activity;
import android.view.View;

import app.util.ToastUtils;

class ResultCodeRunnable implements Runnable {
    final String resultCode;

    final String message;

    final LoadingSubscriber presenter;

    ResultCodeRunnable(LoadingSubscriber p, String resultCode, String message) {
        presenter = p;
        this.resultCode = resultCode;
        this.message = message;
    }

    @Override
    public void run() {
        // Guard so a result that arrives after the dialog has closed neither notifies listeners
        // nor touches the dialog's views.
        if (!presenter.dialog.isShowing())
            return;
        // Each comparison puts the constant first, so a null resultCode falls through to the final
        // branch instead of throwing. Code "6008" reports status 1, the same value
        // DelayedResultRunnable sends, and then closes.
        if ("6008".equals(this.resultCode)) {
            if (presenter.dialog.redPacketMode == 2) {
                if (presenter.dialog.bullfightOpenListener != null)
                    presenter.dialog.bullfightOpenListener.onOpenResult(presenter.dialog.bullfightRed, 1);
            } else if (presenter.dialog.redPacketMode == 1) {
                if (presenter.dialog.chatOpenListener != null)
                    presenter.dialog.chatOpenListener.onOpenResult(presenter.dialog.redGameChat, 1);
            }
            presenter.dialog.dismiss();
        } else if ("6003".equals(this.resultCode)) {
            if (presenter.dialog.redPacketMode == 2) {
                if (presenter.dialog.bullfightOpenListener != null)
                    presenter.dialog.bullfightOpenListener.onOpenResult(presenter.dialog.bullfightRed, 4);
            } else if (presenter.dialog.redPacketMode == 1) {
                if (presenter.dialog.chatOpenListener != null)
                    presenter.dialog.chatOpenListener.onOpenResult(presenter.dialog.redGameChat, 4);
            }
            presenter.dialog.textView.setText("已失效");
            presenter.dialog.detailView.setVisibility(View.VISIBLE);
            presenter.dialog.openView.setVisibility(View.GONE);
            presenter.dialog.pointView.setVisibility(View.GONE);
        } else if ("6004".equals(this.resultCode)) {
            if (presenter.dialog.redPacketMode == 2) {
                if (presenter.dialog.bullfightOpenListener != null)
                    presenter.dialog.bullfightOpenListener.onOpenResult(presenter.dialog.bullfightRed, 3);
            } else if (presenter.dialog.redPacketMode == 1) {
                if (presenter.dialog.chatOpenListener != null)
                    presenter.dialog.chatOpenListener.onOpenResult(presenter.dialog.redGameChat, 3);
            }
            presenter.dialog.textView.setText("手慢了，红包派完了");
            presenter.dialog.detailView.setVisibility(View.VISIBLE);
            presenter.dialog.openView.setVisibility(View.GONE);
            presenter.dialog.pointView.setVisibility(View.GONE);
        } else if ("0001".equals(this.resultCode)) {
            ToastUtils.showMessage((Activity)presenter.dialog.context, "领取失败");
            presenter.dialog.dismiss();
        } else {
            ToastUtils.showMessage((Activity)presenter.dialog.context, this.message);
            presenter.dialog.dismiss();
        }
    }
}
