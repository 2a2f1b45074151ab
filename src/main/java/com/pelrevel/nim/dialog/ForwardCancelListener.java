/*
 * Cancel-button handler that dismisses the forward dialog without calling its send listener.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

class ForwardCancelListener implements View.OnClickListener {

	final ForwardDialog owner;

	ForwardCancelListener(ForwardDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.dismiss();
	}
}
