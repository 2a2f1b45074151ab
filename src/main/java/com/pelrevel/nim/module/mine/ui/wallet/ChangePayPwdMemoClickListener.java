/*
 * Debounced click handler that forwards the clicked view to ChangePayPwdFragment.onViewClicked,
 * leaving all handling to the fragment.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePayPwdMemoClickListener extends DebouncingOnClickListener {
	final ChangePayPwdFragment_ViewBinding binding;

	final ChangePayPwdFragment fragment;

	ChangePayPwdMemoClickListener(ChangePayPwdFragment_ViewBinding binding,
			ChangePayPwdFragment fragment) {
		super();
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		// Repeated taps within the base class's debounce window never reach this call.
		fragment.onViewClicked(view);
	}
}
