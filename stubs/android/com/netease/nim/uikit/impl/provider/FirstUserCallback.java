// Part of the NIM UIKit stand-in: hands the first profile of a fetched list on to a SimpleCallback.
package com.netease.nim.uikit.impl.provider;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

public class FirstUserCallback implements RequestCallback<List<NimUserInfo>> {
    private final SimpleCallback<NimUserInfo> callback;

    public FirstUserCallback(SimpleCallback<NimUserInfo> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<NimUserInfo> users) {
        if (users == null || users.isEmpty()) {
            // As the UIKit does: the fetch succeeded, and there is no such account.
            callback.onResult(true, null, ResponseCode.RES_SUCCESS);
        } else {
            callback.onResult(true, users.get(0), ResponseCode.RES_SUCCESS);
        }
    }

    @Override
    public void onFailed(int code) {
        callback.onResult(false, null, code);
    }

    @Override
    public void onException(Throwable exception) {
        callback.onResult(false, null, ResponseCode.RES_EXCEPTION);
    }
}
