/*
 * Permission interceptor for the article web view; it returns false for every request, so it never
 * intercepts a permission check itself.
 */
package com.pelrevel.nim.module.find.ui;

final class ArticleWebInterceptor implements com.fanneng.android.web.utils.PermissionInterceptor {
    ArticleWebInterceptor(ArticleDetailFragment f) {
        fragment = f;
    }
    final ArticleDetailFragment fragment;
    @Override
    public boolean intercept(String p1, String[] p2, String p3) {
        return false;
    }
}
