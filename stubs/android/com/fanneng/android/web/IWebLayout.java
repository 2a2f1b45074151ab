// Stand-in for SuperWebX5's IWebLayout (com.fanneng.android.web), not served by any registry.
package com.fanneng.android.web;

import android.view.ViewGroup;

import com.tencent.smtt.sdk.WebView;

/** A layout of the app's own that holds the web view SuperWebX5 is to use. */
public interface IWebLayout {
    ViewGroup getLayout();

    WebView getWeb();
}
