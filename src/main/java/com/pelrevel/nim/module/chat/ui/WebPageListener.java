/*
 * Title callback that WebFragment registers with its web loader; it keeps the fragment but ignores
 * every title it receives.
 */
package com.pelrevel.nim.module.chat.ui;

import com.tencent.smtt.sdk.WebView;

class WebPageListener implements com.fanneng.android.web.client.ChromeClientCallbackManager.ReceivedTitleCallback {
    final WebFragment fragment;

    WebPageListener(WebFragment webFragment) {
        this.fragment = webFragment;
    }

    @Override
    public void onReceivedTitle(WebView webView, String url) {
    }
}
