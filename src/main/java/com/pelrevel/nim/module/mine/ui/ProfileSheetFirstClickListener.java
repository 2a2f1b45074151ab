/*
 * First action sheet entry: asks the profile fragment, reached through the owning dialog listener,
 * to request camera permission.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

class ProfileSheetFirstClickListener implements View.OnClickListener {
	final ProfileDialogClickListener owner;

	ProfileSheetFirstClickListener(ProfileDialogClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.fragment.requestCameraPermission();
	}
}
