/*
 * SDK observer that hides the global loading indicator on each event, but only while the
 * fragment's activity exists and is not finishing.
 */
package com.pelrevel.nim.module.main.ui;

import app.util.LoadingHelper;
import com.netease.nimlib.sdk.Observer;

class MainSdkObserver implements Observer<Void> {
    final MainFragment fragment;

    MainSdkObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(Void aVoid) {

        if (fragment.activity != null && !fragment.activity.isFinishing()) {
            LoadingHelper.dismiss();
        }
    }
}
