package com.pelrevel.nim.module.chat.ui;

import com.fanneng.android.web.utils.f_2;

class WebUrlInterceptor implements f_2 {
    final WebPageFragment fragment;

    WebUrlInterceptor(WebPageFragment webPageFragment) {
        this.fragment = webPageFragment;
    }

    /**
     * Returns false whatever the arguments are.
     */
    @Override
    public boolean a(String str, String[] strArr, String str2) {
        return false;
    }
}
