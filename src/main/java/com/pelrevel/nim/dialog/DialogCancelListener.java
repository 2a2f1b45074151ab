/*
 * Click handler that only dismisses the owning confirm dialog, with no call to its listener.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

class DialogCancelListener implements View.OnClickListener {

	final ConfirmDialog owner;

	DialogCancelListener(ConfirmDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.dismiss();
	}
}
