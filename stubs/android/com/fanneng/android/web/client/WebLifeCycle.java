// Stand-in for SuperWebX5's WebLifeCycle (com.fanneng.android.web.client), not served by any registry.
package com.fanneng.android.web.client;

import android.view.ViewGroup;

import com.tencent.smtt.sdk.WebView;

/** Passes the host's resume, pause and destroy on to the web view. */
public class WebLifeCycle {

    private final WebView webView;

    public WebLifeCycle(WebView webView) {
        this.webView = webView;
    }

    public void onResume() {
        webView.onResume();
        webView.resumeTimers();
    }

    public void onPause() {
        webView.onPause();
        webView.pauseTimers();
    }

    public void onDestroy() {
        webView.stopLoading();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }
}
