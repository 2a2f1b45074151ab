package com.pelrevel.nim.module.chat.ui;

import com.fanneng.android.web.utils.PermissionInterceptor;

class WebUrlInterceptor implements PermissionInterceptor {
    final WebPageFragment fragment;

    WebUrlInterceptor(WebPageFragment webPageFragment) {
        this.fragment = webPageFragment;
    }

    /**
     * Returns false whatever the arguments are.
     */
    @Override
    public boolean intercept(String str, String[] strArr, String str2) {
        return false;
    }
}
