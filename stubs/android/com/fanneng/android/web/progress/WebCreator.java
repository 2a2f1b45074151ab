// Stand-in for SuperWebX5's WebCreator (com.fanneng.android.web.progress), not served by any registry.
package com.fanneng.android.web.progress;

import com.tencent.smtt.sdk.WebView;

/** Holds the web view SuperWebX5 created. */
public class WebCreator {

    private final WebView webView;

    public WebCreator(WebView webView) {
        this.webView = webView;
    }

    public WebView get() {
        return webView;
    }
}
