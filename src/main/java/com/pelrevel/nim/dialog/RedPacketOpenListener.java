/*
 * Click handler that dismisses the open-packet dialog and then starts the detail page for that
 * dialog's red packet id.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

import com.pelrevel.nim.module.chat.ui.red.RedPacketDetailFragment;

class RedPacketOpenListener implements View.OnClickListener {

	final RedPacketOpenDialog owner;

	RedPacketOpenListener(RedPacketOpenDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.dismiss();
		owner.navigator.start(RedPacketDetailFragment.newInstance(owner.redPacketId));
	}
}
