// Stand-in for Tencent X5's WebViewClient (com.tencent.smtt.sdk), not served by any registry.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

/** Page callbacks of an X5 WebView; by default the WebView loads every url itself. */
public class WebViewClient {

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }
}
