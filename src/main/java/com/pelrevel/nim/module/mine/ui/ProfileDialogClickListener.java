/*
 * On click, builds an action sheet whose two entries ask the profile fragment to request camera
 * permission, or camera plus storage permission.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

import com.pelrevel.nim.dialog.ActionSheetDialog;

//底部Sheet点击
class ProfileDialogClickListener implements View.OnClickListener{
	final ProfileFragment fragment;

	ProfileDialogClickListener(ProfileFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		ActionSheetDialog sheetDialog = new ActionSheetDialog(fragment.mActivity);
		// Each entry listener receives this listener and reaches the fragment through its fragment
		// field.
		sheetDialog.setOnClickListeners(new ProfileSheetFirstClickListener(this),
				new ProfileSheetSecondClickListener(this));
		sheetDialog.showDialog();
	}
}
