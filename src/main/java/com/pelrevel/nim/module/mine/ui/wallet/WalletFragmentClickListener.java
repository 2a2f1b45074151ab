package com.pelrevel.nim.module.mine.ui.wallet;

import android.view.View;

/**
 * Click handler without debouncing that calls WalletFragment.onActionClick, whichever view it sits
 * on.
 */
class WalletFragmentClickListener implements View.OnClickListener {
	final WalletFragment fragment;

	WalletFragmentClickListener(WalletFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.onActionClick();
	}
}
