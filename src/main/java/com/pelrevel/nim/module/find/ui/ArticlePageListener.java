/*
 * Receives page titles from the web library's chrome callbacks for the article detail screen and
 * ignores them, so a title changes nothing here.
 */
package com.pelrevel.nim.module.find.ui;

import com.tencent.smtt.sdk.WebView;

final class ArticlePageListener implements com.fanneng.android.web.client.ChromeClientCallbackManager.ReceivedTitleCallback {
    ArticlePageListener(ArticleDetailFragment f) {
        fragment = f;
    }
    final ArticleDetailFragment fragment;
    @Override
    public void onReceivedTitle(WebView p1, String p2) {
    }
}
