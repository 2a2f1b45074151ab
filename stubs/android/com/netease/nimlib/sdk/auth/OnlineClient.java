// Stands in for the NIM SDK's OnlineClient: another device logged in to the same account.
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

public class OnlineClient implements Serializable {

    private final int clientType;
    private final long loginTime;

    public OnlineClient(int clientType, long loginTime) {
        this.clientType = clientType;
        this.loginTime = loginTime;
    }

    public int getClientType() {
        return clientType;
    }

    public long getLoginTime() {
        return loginTime;
    }
}
