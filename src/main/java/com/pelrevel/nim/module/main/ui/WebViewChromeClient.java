/*
 * Chrome client for NewWebViewActvity that hands progress updates to the base WebChromeClient with
 * no extra handling.
 */
package com.pelrevel.nim.module.main.ui;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class WebViewChromeClient extends WebChromeClient {

    final NewWebViewActvity activity;

    WebViewChromeClient(NewWebViewActvity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // newProgress is a percentage from 0 to 100.
        super.onProgressChanged(view, newProgress);
    }

}
