/*
 * Sends every edit of its text field to ChangePayPwdFragment.onPwdChanged with the full current
 * text; the other two callbacks do nothing.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.text.Editable;
import android.text.TextWatcher;

class ChangePayPwdPwdWatcher implements TextWatcher {
	final ChangePayPwdFragment_ViewBinding binding;

	final ChangePayPwdFragment fragment;

	ChangePayPwdPwdWatcher(ChangePayPwdFragment_ViewBinding binding,
			ChangePayPwdFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// This fires on each change, including setText calls, so the fragment is told about every
		// value, including an empty one.
		fragment.onPwdChanged(s);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
