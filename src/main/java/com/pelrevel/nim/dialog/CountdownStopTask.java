/*
 * Stops the shown red packet dialog's countdown by clearing its counting flag and cancelling its
 * timer.
 */
package com.pelrevel.nim.dialog;

class CountdownStopTask implements Runnable {


	final RedPacketDialogHolder holder;

	CountdownStopTask(RedPacketDialogHolder holder) {
		this.holder = holder;
	}

	@Override
	public void run() {
		if (!holder.dialog.isShowing()) return;
		holder.dialog.counting = false;
		holder.dialog.countdownTimer.cancel();
	}
}
