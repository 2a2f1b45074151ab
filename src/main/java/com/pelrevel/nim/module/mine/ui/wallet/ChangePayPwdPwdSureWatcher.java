/*
 * Sends every edit of its text field to ChangePayPwdFragment.onPwdSureChanged with the full
 * current text; only onTextChanged reacts.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.text.Editable;
import android.text.TextWatcher;

class ChangePayPwdPwdSureWatcher implements TextWatcher {
	final ChangePayPwdFragment_ViewBinding binding;

	final ChangePayPwdFragment fragment;

	ChangePayPwdPwdSureWatcher(ChangePayPwdFragment_ViewBinding binding,
			ChangePayPwdFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// This fires for each change, including text set from code, so the fragment sees every
		// intermediate value, including an empty field.
		fragment.onPwdSureChanged(s);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
