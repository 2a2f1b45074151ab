/*
 * Web client for NewWebViewActvity that handles every navigation itself instead of leaving it to
 * the default.
 */
package com.pelrevel.nim.module.main.ui;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class UrlOverrideWebViewClient extends WebViewClient {
    final NewWebViewActvity activity;

    UrlOverrideWebViewClient(NewWebViewActvity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // URLs containing platformapi/startapp go to openIntentUrl, and all others load in the
        // same WebView. Returning true marks the load as handled here.
        if (url.contains("platformapi/startapp")) {
            activity.openIntentUrl(url);
        } else {
            webView.loadUrl(url);
        }
        return true;
    }

}
