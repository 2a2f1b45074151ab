/*
 * Routes the choice made in a version-2 update dialog. The UPDATE action downloads from the app
 * URL through MainFragment.downloadUpdate, and any other action opens that same URL with
 * openUpdateUrl.
 */
package com.pelrevel.nim.module.main.ui;

import com.pelrevel.nim.api.result.entity.CheckUpdateInfo2;
import com.pelrevel.nim.dialog.UpdateDialogV2;

class MainUpdateListener2 implements UpdateDialogV2.UpdateV2ActionListener {
    final MainFragment fragment;
    final CheckUpdateInfo2 info;

    MainUpdateListener2(MainFragment fragment, CheckUpdateInfo2 info) {
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public void onAction(UpdateDialogV2.UpdateV2Action action) {
        if (action == UpdateDialogV2.UpdateV2Action.UPDATE) {
            fragment.downloadUpdate(info.getAppUrl());
        } else {
            fragment.openUpdateUrl(info.getAppUrl());
        }
    }
}
