/*
 * Send-button handler: dismisses the forward dialog, then hands the typed note to its
 * ForwardListener when one is set.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

class ForwardSureListener implements View.OnClickListener {

	final ForwardDialog owner;

	ForwardSureListener(ForwardDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.dismiss();
		if (owner.listener != null) {
			owner.listener.onSend(owner.inputText.getText().toString());
		}
	}
}
