/*
 * Click listener whose only action is to call goBack on the profile fragment it was given.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

class ProfileClickListener implements View.OnClickListener{
	final ProfileFragment fragment;

	ProfileClickListener(ProfileFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.goBack();
	}
}
