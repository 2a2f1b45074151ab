/*
 * ButterKnife debounced click listener that forwards clicks on a bound NewWebViewActvity view to
 * onViewClicked, which receives the tapped view.
 */
package com.pelrevel.nim.module.main.ui;

import android.view.View;

class WebViewBindingClickC extends butterknife.internal.DebouncingOnClickListener {

    final NewWebViewActvity activity;

    final NewWebViewActvity_ViewBinding binding;

    WebViewBindingClickC(NewWebViewActvity_ViewBinding binding, NewWebViewActvity activity) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class filters rapid repeat taps before calling doClick.
        activity.onViewClicked(view);
    }
}
