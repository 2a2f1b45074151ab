// Stand-in for SuperWebX5's WebDefaultSettingsManager (com.fanneng.android.web.client), not served by any registry.
package com.fanneng.android.web.client;

import com.tencent.smtt.sdk.WebView;

/** The default web view settings: JavaScript and DOM storage on, pages fitted to the view's width. */
public class WebDefaultSettingsManager implements WebSettings {

    private WebDefaultSettingsManager() {
    }

    public static WebDefaultSettingsManager getInstance() {
        return new WebDefaultSettingsManager();
    }

    @Override
    public WebSettings toSetting(WebView webView) {
        android.webkit.WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        return this;
    }
}
