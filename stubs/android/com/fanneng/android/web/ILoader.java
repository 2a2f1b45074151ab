// Stand-in for SuperWebX5's ILoader (com.fanneng.android.web), not served by any registry.
package com.fanneng.android.web;

import com.tencent.smtt.sdk.WebView;

/** Loads pages into the SuperWebX5 web view. */
public class ILoader {

    private final WebView webView;

    ILoader(WebView webView) {
        this.webView = webView;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void reload() {
        webView.reload();
    }
}
