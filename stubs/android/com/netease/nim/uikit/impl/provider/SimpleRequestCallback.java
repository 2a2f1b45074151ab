// Part of the NIM UIKit stand-in: hands an SDK call's result on to a SimpleCallback.
package com.netease.nim.uikit.impl.provider;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;

public class SimpleRequestCallback<T> implements RequestCallback<T> {
    private final SimpleCallback<T> callback;

    public SimpleRequestCallback(SimpleCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(T result) {
        if (callback != null) {
            callback.onResult(true, result, ResponseCode.RES_SUCCESS);
        }
    }

    @Override
    public void onFailed(int code) {
        if (callback != null) {
            callback.onResult(false, null, code);
        }
    }

    @Override
    public void onException(Throwable exception) {
        if (callback != null) {
            callback.onResult(false, null, ResponseCode.RES_EXCEPTION);
        }
    }
}
