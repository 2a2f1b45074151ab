/*
 * Debounced click handler that passes the clicked view to WalletDetailFragment.onViewClicked,
 * leaving all handling to the fragment.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WalletDetailWxClickListener extends DebouncingOnClickListener {
	final WalletDetailFragment_ViewBinding binding;

	final WalletDetailFragment fragment;

	WalletDetailWxClickListener(WalletDetailFragment_ViewBinding binding,
			WalletDetailFragment fragment) {
		super();
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		// Quick repeat clicks are dropped before this call.
		fragment.onViewClicked(view);
	}
}
