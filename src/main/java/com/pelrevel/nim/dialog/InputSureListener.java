/*
 * Submit handler: passes the trimmed code and the current request id to the callback, without
 * dismissing anything itself.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

class InputSureListener implements View.OnClickListener {

	final CaptchaHelper owner;

	InputSureListener(CaptchaHelper owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (owner.callback != null) {
			owner.callback.onCaptchaResult(owner.codeInput.getText().toString().trim(), owner.requestId);
		}
	}
}
