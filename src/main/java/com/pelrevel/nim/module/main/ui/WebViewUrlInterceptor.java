/*
 * Permission interceptor given to the web view of NewWebViewActvity; intercept disregards its url,
 * urls and title arguments, so this interceptor blocks no request.
 */
package com.pelrevel.nim.module.main.ui;

class WebViewUrlInterceptor implements com.fanneng.android.web.utils.PermissionInterceptor {

    final NewWebViewActvity activity;

    WebViewUrlInterceptor(NewWebViewActvity activity) {
        this.activity = activity;
    }

    /**
     * Never intercepts a page URL.
     *
     * @return always false
     */
    @Override
    public boolean intercept(final String url, final String[] urls, String title) {
        return false;
    }
}
