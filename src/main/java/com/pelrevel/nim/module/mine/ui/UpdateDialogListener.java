/*
 * Routes the update dialog's choice: UPDATE requests permission and downloads from updateAddress,
 * and every other action installs the APK.
 */
package com.pelrevel.nim.module.mine.ui;

import com.pelrevel.nim.dialog.UpdateDialog;

class UpdateDialogListener implements UpdateDialog.UpdateActionListener {
    final CheckUpdateFragment checkUpdateFragment;

    UpdateDialogListener(final CheckUpdateFragment checkUpdateFragment) {

        this.checkUpdateFragment = checkUpdateFragment;
    }

    @Override
    public void onAction(final UpdateDialog.UpdateAction action) {

        if (action == UpdateDialog.UpdateAction.UPDATE) {
            checkUpdateFragment.requestPermissionAndDownload(checkUpdateFragment.updateAddress);
        } else {
            checkUpdateFragment.installApk();
        }
    }
}
