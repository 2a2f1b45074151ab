/*
 * Title-received callback for the web view of NewWebViewActvity. While the page was opened from
 * the floating window, each received title saves the web view's URL under FLOAT_URL_KEY, which the
 * float restore listeners read to reopen that page.
 */
package com.pelrevel.nim.module.main.ui;

import app.util.SpUtils;

import com.pelrevel.nim.App;
import com.tencent.smtt.sdk.WebView;

class WebViewPageListener implements com.fanneng.android.web.client.ChromeClientCallbackManager.ReceivedTitleCallback {

    final NewWebViewActvity activity;

    WebViewPageListener(NewWebViewActvity activity) {
        this.activity = activity;
    }

    /**
     * Stores the current URL of a floating page.
     */
    @Override
    public void onReceivedTitle(WebView web, String title) {
        // Pages not opened from the float leave the stored URL untouched.
        if (activity.fromFloatWindow) {
            SpUtils.put(App.getInstance(), "FLOAT_URL_KEY", web.getUrl());
        }
    }
}
