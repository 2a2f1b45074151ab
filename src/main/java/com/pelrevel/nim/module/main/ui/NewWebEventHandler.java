package com.pelrevel.nim.module.main.ui;

/**
 * The web page's permission requests: none is held back.
 */
class NewWebEventHandler implements com.fanneng.android.web.utils.PermissionInterceptor {

    final NewWebViewActvity activity;

    NewWebEventHandler(NewWebViewActvity activity) {
        this.activity = activity;
    }

    @Override
    public boolean intercept(final String url, final String[] permissions, String action) {
        return false;
    }
}
