// Stand-in for Tencent X5's WebChromeClient (com.tencent.smtt.sdk), not served by any registry.
package com.tencent.smtt.sdk;

/** Progress and title callbacks of an X5 WebView; by default they do nothing. */
public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }
}
