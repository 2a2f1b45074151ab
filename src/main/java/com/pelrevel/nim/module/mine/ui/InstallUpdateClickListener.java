/*
 * Handles the update button. If the button already shows the install label and the APK named after
 * updateAddress exists on external storage, it installs that APK. Otherwise it disables the button
 * and requests permission to download again.
 */
package com.pelrevel.nim.module.mine.ui;

import android.os.Environment;
import android.view.View;

import com.pelrevel.nim.api.update.UpdateService;

import java.io.File;

class InstallUpdateClickListener implements View.OnClickListener {
    final CheckUpdateFragment checkUpdateFragment;

    InstallUpdateClickListener(final CheckUpdateFragment checkUpdateFragment) {

        this.checkUpdateFragment = checkUpdateFragment;
    }

    @Override
    public void onClick(View v) {
        try {
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), UpdateService.getFileName(checkUpdateFragment.updateAddress));
            if (checkUpdateFragment.btnUpdate.getText().toString().equals("安装") && file.exists()) {
                checkUpdateFragment.installApk();
            } else {
                checkUpdateFragment.btnUpdate.setEnabled(false);
                checkUpdateFragment.requestPermissionAndDownload(checkUpdateFragment.updateAddress);
            }
        } catch (Exception e) {
            checkUpdateFragment.btnUpdate.setEnabled(false);
            checkUpdateFragment.requestPermissionAndDownload(checkUpdateFragment.updateAddress);
        }
    }
}
