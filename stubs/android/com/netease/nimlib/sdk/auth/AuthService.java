// Stands in for the NIM SDK's AuthService: logs the IM account in to and out of the IM service.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NimCore;

import java.util.concurrent.Callable;

public class AuthService {

    public AbortableFuture<LoginInfo> login(final LoginInfo info) {
        return NimCore.async(new Callable<LoginInfo>() {
            @Override
            public LoginInfo call() throws Exception {
                return NimCore.login(info);
            }
        });
    }

    public void logout() {
        NimCore.logout();
    }
}
