/*
 * Shows a failure toast on the top activity, but only while the red packet dialog is still
 * showing.
 */
package com.pelrevel.nim.dialog;

import app.util.ActivityStack;
import app.util.ToastUtils;

class RedPacketFailTask implements Runnable {

	final RedPacketDialogHolder holder;

	RedPacketFailTask(RedPacketDialogHolder holder) {
		this.holder = holder;
	}

	@Override
	public void run() {
		if (!holder.dialog.isShowing()) return;
		ToastUtils.showMessage(ActivityStack.getInstance().getTopActivity(), "领取失败");
	}
}
