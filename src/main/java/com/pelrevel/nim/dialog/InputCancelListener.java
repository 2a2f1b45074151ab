/*
 * Cancel handler that dismisses the captcha helper's dialog without invoking its callback.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

class InputCancelListener implements View.OnClickListener {

	final CaptchaHelper owner;

	InputCancelListener(CaptchaHelper owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.dismiss();
	}
}
