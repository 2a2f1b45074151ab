// Stand-in for SuperWebX5's ChromeClientCallbackManager (com.fanneng.android.web.client), not served by any registry.
package com.fanneng.android.web.client;

import com.tencent.smtt.sdk.WebView;

public class ChromeClientCallbackManager {

    /** Told the title of each page the web view receives. */
    public interface ReceivedTitleCallback {
        void onReceivedTitle(WebView view, String title);
    }
}
