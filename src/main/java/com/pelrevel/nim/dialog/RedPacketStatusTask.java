/*
 * Applies a status code to the red packet dialog, but only while it is still showing. Three known
 * codes each report a code to the open listener, set a status message and hide the action button.
 * Any other code shows the accompanying message as a toast.
 */
package com.pelrevel.nim.dialog;

import android.app.Activity;
import android.view.View;

import app.util.ToastUtils;

class RedPacketStatusTask implements Runnable {

	final RedPacketDialogHolder holder;
	final String statusCode;
	final String message;

	RedPacketStatusTask(RedPacketDialogHolder holder, String statusCode, String message) {
		this.holder = holder;
		this.statusCode = statusCode;
		this.message = message;
	}

	@Override
	public void run() {
		if (!holder.dialog.isShowing()) return;

		// Codes 6004 and 6009 both report 3; they differ only in message and in whether the detail
		// view is shown.
		if (statusCode.equals("6003")) {
			if (holder.dialog.openListener != null) {
				holder.dialog.openListener.onOpen(holder.dialog.redPacketId, 2);
			}
			holder.dialog.statusText.setText("该红包已超过24小时。如已领取，可在“我的红包”中查看。");
			holder.dialog.actionButton.setVisibility(View.GONE);
		} else if (statusCode.equals("6004")) {
			if (holder.dialog.openListener != null) {
				holder.dialog.openListener.onOpen(holder.dialog.redPacketId, 3);
			}
			holder.dialog.statusText.setText("红包已被领取完。");
			holder.dialog.detailView.setVisibility(View.VISIBLE);
			holder.dialog.actionButton.setVisibility(View.GONE);
		} else if (statusCode.equals("6009")) {
			if (holder.dialog.openListener != null) {
				holder.dialog.openListener.onOpen(holder.dialog.redPacketId, 3);
			}
			holder.dialog.statusText.setText("红包已撤回");
			holder.dialog.detailView.setVisibility(View.GONE);
			holder.dialog.actionButton.setVisibility(View.GONE);
		} else {
			// The dialog's context is cast to Activity, so the dialog must have been built from
			// one.
			ToastUtils.showMessage((Activity) holder.dialog.context,message);
		}
	}
}
