// Stand-in for SuperWebX5's WebSettings (com.fanneng.android.web.client), not served by any registry.
package com.fanneng.android.web.client;

import com.tencent.smtt.sdk.WebView;

/** Settings SuperWebX5 applies to its web view when it gets ready. */
public interface WebSettings {
    WebSettings toSetting(WebView webView);
}
