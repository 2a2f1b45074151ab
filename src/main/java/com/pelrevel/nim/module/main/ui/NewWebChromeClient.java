package com.pelrevel.nim.module.main.ui;

import com.tencent.smtt.sdk.WebChromeClient;

/**
 * The floating web window's chrome client; the wrapper shows the loading progress itself.
 */
class NewWebChromeClient extends WebChromeClient {

    final NewWebViewActvity activity;

    NewWebChromeClient(NewWebViewActvity activity) {
        this.activity = activity;
    }
}
