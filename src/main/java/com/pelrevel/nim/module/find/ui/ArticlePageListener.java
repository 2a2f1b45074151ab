package com.pelrevel.nim.module.find.ui;

import com.tencent.smtt.sdk.WebView;

final class ArticlePageListener implements com.fanneng.android.web.a.a_2.b_2 {
    ArticlePageListener(ArticleDetailFragment f) {
        fragment = f;
    }
    final ArticleDetailFragment fragment;
    /**
     * Takes no action for any WebView or string it is given.
     */
    @Override
    public void a(WebView p1, String p2) {
    }
}
