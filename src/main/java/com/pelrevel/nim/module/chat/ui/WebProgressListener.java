/*
 * Chrome client that WebFragment registers for load progress; it only passes each progress value
 * to the base WebChromeClient, leaving the fragment unused.
 */
package com.pelrevel.nim.module.chat.ui;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class WebProgressListener extends WebChromeClient {
    final WebFragment webFragment;

    WebProgressListener(WebFragment webFragment) {
        this.webFragment = webFragment;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
    }
}
