/*
 * Sure-button handler: dismisses the tip dialog first, then forwards the same click to its
 * sureListener if one is set.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

class SingleTipSureListener implements View.OnClickListener {

	final SingleTipDialog owner;

	SingleTipSureListener(SingleTipDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.dismiss();
		if (owner.sureListener != null) owner.sureListener.onClick(v);
	}
}
