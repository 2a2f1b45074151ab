/*
 * Debounced click handler that forwards the clicked view to WalletDetailFragment.onViewClicked,
 * where the view selects the action.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WalletDetailAliClickListener extends DebouncingOnClickListener {
	final WalletDetailFragment_ViewBinding binding;

	final WalletDetailFragment fragment;

	WalletDetailAliClickListener(WalletDetailFragment_ViewBinding binding,
			WalletDetailFragment fragment) {
		super();
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		// Only clicks the debouncing base class lets through arrive here.
		fragment.onViewClicked(view);
	}
}
