package com.pelrevel.nim.module.main.ui;

import android.webkit.JavascriptInterface;

/**
 * Exposed to page JavaScript, which calls callAndroid with a type such as SUB_TYPE and a JSON
 * payload.
 */
public class WebJsBridge {

    public static final String SUB_TYPE = "SUB";

    private JsCallback callback;

    public interface JsCallback {
        /**
         * Invoked when the page calls {@code callAndroid(String type, String json)}.
         *
         * @param type json type
         * @param json business json payload
         */
        @JavascriptInterface
        public void onCallback(String type, String json);
    }

    public WebJsBridge(JsCallback callback) {
        this.callback = callback;
    }

    /**
     * Bridged method invoked from page javascript.
     *
     * @param type json type
     * @param json business json payload
     */
    @JavascriptInterface
    public void callAndroid(String type, String json) {
        // Without a callback, calls from the page have no effect.
        if (callback != null) {
            callback.onCallback(type, json);
        }
    }
}
