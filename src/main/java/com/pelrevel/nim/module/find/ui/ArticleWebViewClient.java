/*
 * Routes link navigation in the article web view, sending app-launch links to the fragment's
 * startApp and loading all other links in the view itself.
 */
package com.pelrevel.nim.module.find.ui;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

final class ArticleWebViewClient extends WebViewClient {
    ArticleWebViewClient(ArticleDetailFragment f) {
        fragment = f;
    }
    final ArticleDetailFragment fragment;
    @Override
    public boolean shouldOverrideUrlLoading(WebView p1, String p2) {
        // The match is a substring test, so "platformapi/startapp" anywhere in the URL sends it to
        // startApp.
        if (p2.contains("platformapi/startapp")) {
            fragment.startApp(p2);
        } else {
            p1.loadUrl(p2);
        }
        // Returning true tells the WebView the URL was handled here, so it does not load it a
        // second time.
        return true;
    }
}
