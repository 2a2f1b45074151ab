package com.pelrevel.nim.module.main.ui;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class UrlOverrideWebViewClient extends WebViewClient {
    final WebViewActvity activity;

    UrlOverrideWebViewClient(WebViewActvity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (url.contains("platformapi/startapp")) {
            activity.startAlipayPage(url);
        } else {
            webView.loadUrl(url);
        }
        return true;
    }

}
