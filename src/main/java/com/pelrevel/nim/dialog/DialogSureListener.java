/*
 * Confirm-button handler: dismisses the dialog, then passes its message text and tag to the
 * listener if one is set.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

class DialogSureListener implements View.OnClickListener {

	final ConfirmDialog owner;

	DialogSureListener(ConfirmDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.dismiss();
		if (owner.listener != null) owner.listener.onConfirm(owner.messageText.getText().toString(), owner.tag);
	}
}
