package com.pelrevel.nim.module.main.ui;

import app.util.SpUtils;

import com.pelrevel.nim.App;
import com.tencent.smtt.sdk.WebView;

/**
 * Remembers the page shown in the floating web window, so the floating icon can open it again.
 */
class NewWebStateCallback implements com.fanneng.android.web.client.ChromeClientCallbackManager.ReceivedTitleCallback {

    final NewWebViewActvity activity;

    NewWebStateCallback(NewWebViewActvity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView web, String title) {
        SpUtils.put(App.getInstance(), "FLOAT_URL_KEY", web.getUrl());
    }
}
