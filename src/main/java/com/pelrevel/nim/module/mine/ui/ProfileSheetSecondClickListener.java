/*
 * Second action sheet entry: asks the profile fragment, reached through the owning dialog
 * listener, to request camera and storage permission.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

class ProfileSheetSecondClickListener implements View.OnClickListener {
	final ProfileDialogClickListener owner;

	ProfileSheetSecondClickListener(ProfileDialogClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.fragment.requestCameraAndStoragePermission();
	}
}
