/*
 * Runs only while the dialog is showing: reports code 1 to the open listener if set, dismisses the
 * dialog, then starts the detail page for the same red packet id.
 */
package com.pelrevel.nim.dialog;

import com.pelrevel.nim.module.chat.ui.red.RedPacketDetailFragment;

class RedPacketOpenTask implements Runnable {

	final RedPacketDialogHolder holder;

	RedPacketOpenTask(RedPacketDialogHolder holder) {
		this.holder = holder;
	}

	@Override
	public void run() {
		if (!holder.dialog.isShowing()) return;

		if (holder.dialog.openListener != null) {
			holder.dialog.openListener.onOpen(holder.dialog.redPacketId, 1);
		}
		holder.dialog.dismiss();
		holder.dialog.navigator.start(RedPacketDetailFragment.newInstance(holder.dialog.redPacketId));
	}
}
