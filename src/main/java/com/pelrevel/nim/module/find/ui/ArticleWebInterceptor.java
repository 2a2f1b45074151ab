package com.pelrevel.nim.module.find.ui;

final class ArticleWebInterceptor implements com.fanneng.android.web.utils.f_2 {
    ArticleWebInterceptor(ArticleDetailFragment f) {
        fragment = f;
    }
    final ArticleDetailFragment fragment;
    @Override
    public boolean a(String p1, String[] p2, String p3) {
        return false;
    }
}
