/*
 * Click handler without debouncing that calls ChangePayPwdFragment.onActionClick, whatever view it
 * is attached to.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.view.View;

class ChangePayPwdClickListener implements View.OnClickListener {
	final ChangePayPwdFragment fragment;

	ChangePayPwdClickListener(ChangePayPwdFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.onActionClick();
	}
}
