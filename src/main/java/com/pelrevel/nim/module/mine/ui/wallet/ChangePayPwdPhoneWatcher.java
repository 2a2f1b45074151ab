/*
 * Sends every edit of its text field to ChangePayPwdFragment.onPhoneChanged with the full current
 * text; the before and after callbacks stay empty.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.text.Editable;
import android.text.TextWatcher;

class ChangePayPwdPhoneWatcher implements TextWatcher {
	final ChangePayPwdFragment_ViewBinding binding;

	final ChangePayPwdFragment fragment;

	ChangePayPwdPhoneWatcher(ChangePayPwdFragment_ViewBinding binding,
			ChangePayPwdFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// This also fires for text set from code, so the fragment sees every value the field
		// takes, including an empty one after clearing.
		fragment.onPhoneChanged(s);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
