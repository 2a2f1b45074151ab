/*
 * Permission interceptor for WebFragment that returns false for every request, whatever its
 * arguments.
 */
package com.pelrevel.nim.module.chat.ui;

import com.fanneng.android.web.utils.PermissionInterceptor;

class WebUrlInterceptor implements PermissionInterceptor {
    final WebFragment fragment;

    WebUrlInterceptor(WebFragment webFragment) {
        this.fragment = webFragment;
    }

    @Override
    public boolean intercept(String str, String[] strArr, String str2) {
        return false;
    }
}
