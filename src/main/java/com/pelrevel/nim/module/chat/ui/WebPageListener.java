package com.pelrevel.nim.module.chat.ui;

import com.tencent.smtt.sdk.WebView;

/**
 * Its only callback has an empty body, so the url passed in is ignored.
 */
class WebPageListener implements com.fanneng.android.web.a.a_2.b_2 {
    final WebFragment fragment;

    WebPageListener(WebFragment webFragment) {
        this.fragment = webFragment;
    }

    @Override
    public void a(WebView webView, String url) {
    }
}
