package com.pelrevel.nim.module.main.ui;

class WebViewUrlInterceptor implements com.fanneng.android.web.utils.f_2 {

    final WebViewActvity activity;

    WebViewUrlInterceptor(WebViewActvity activity) {
        this.activity = activity;
    }

    /**
     * Never intercepts a page URL.
     *
     * @return always false
     */
    @Override
    public boolean a(final String url, final String[] urls, String title) {
        return false;
    }
}
