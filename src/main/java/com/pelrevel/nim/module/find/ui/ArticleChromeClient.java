/*
 * Chrome client for the article web view: progress updates go straight to the base WebChromeClient
 * and nothing else is done with them.
 */
package com.pelrevel.nim.module.find.ui;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

final class ArticleChromeClient extends WebChromeClient {
    ArticleChromeClient(ArticleDetailFragment f) {
        fragment = f;
    }
    final ArticleDetailFragment fragment;
    @Override
    public void onProgressChanged(WebView p1, int p2) {
        super.onProgressChanged(p1, p2);
    }
}
