package com.pelrevel.nim.module.main.ui;

import android.view.View;

class WebViewBindingClickC extends butterknife.internal.DebouncingOnClickListener {

    final WebViewActvity activity;

    final WebViewActvity_ViewBinding binding;

    WebViewBindingClickC(WebViewActvity_ViewBinding binding, WebViewActvity activity) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
