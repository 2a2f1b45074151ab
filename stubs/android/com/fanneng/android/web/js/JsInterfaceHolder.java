// Stand-in for SuperWebX5's JsInterfaceHolder (com.fanneng.android.web.js), not served by any registry.
package com.fanneng.android.web.js;

import android.annotation.SuppressLint;

import com.tencent.smtt.sdk.WebView;

/** Puts Java objects into the page's JavaScript under a name (WebView.addJavascriptInterface). */
public class JsInterfaceHolder {

    private final WebView webView;

    public JsInterfaceHolder(WebView webView) {
        this.webView = webView;
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public JsInterfaceHolder addJavaObject(String name, Object o) {
        webView.addJavascriptInterface(o, name);
        return this;
    }
}
