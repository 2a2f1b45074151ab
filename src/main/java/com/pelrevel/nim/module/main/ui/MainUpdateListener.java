/*
 * Routes the choice made in an update dialog. The UPDATE action downloads from the update address
 * through MainFragment.downloadUpdate, and any other action opens that same address with
 * openUpdateUrl.
 */
package com.pelrevel.nim.module.main.ui;

import com.pelrevel.nim.api.result.entity.CheckUpdateInfo;
import com.pelrevel.nim.dialog.UpdateDialog;

class MainUpdateListener implements UpdateDialog.UpdateActionListener {
    final MainFragment fragment;
    final CheckUpdateInfo info;

    MainUpdateListener(MainFragment fragment, CheckUpdateInfo info) {
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public void onAction(UpdateDialog.UpdateAction action) {
        if (action == UpdateDialog.UpdateAction.UPDATE) {
            fragment.downloadUpdate(info.getUpdateAddress());
        } else {
            fragment.openUpdateUrl(info.getUpdateAddress());
        }
    }
}
