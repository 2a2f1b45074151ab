/*
 * UMShareListener built with a WeixinShareObserver. Each callback only writes a debug log under
 * the tag "print", whatever the share outcome.
 */
package com.pelrevel.nim.module.mine.ui;

import android.util.Log;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener implements UMShareListener {
    final WeixinShareObserver shareFragment;

    ShareResultListener(WeixinShareObserver shareFragment) {
        this.shareFragment = shareFragment;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {//分享开始的回调
        Log.d("print", "onStart: ");
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // On success, both the platform's toString and getName are logged.
        Log.d("print", "onResult: " + share_media.toString());
        Log.d("print", "onResult: " + share_media.getName());
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Log.d("print", "onError: ");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Log.d("print", "onCancel: ");
    }
}
