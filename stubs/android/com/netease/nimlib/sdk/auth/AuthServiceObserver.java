// Stands in for the NIM SDK's AuthServiceObserver: login state, sync progress and other devices of the account.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.NimCore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

import java.util.List;

public class AuthServiceObserver {

    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        NimCore.observe(NimCore.ON_ONLINE_STATUS, observer, register);
    }

    public void observeLoginSyncDataStatus(Observer<LoginSyncStatus> observer, boolean register) {
        NimCore.observe(NimCore.ON_LOGIN_SYNC, observer, register);
    }

    public void observeOtherClients(Observer<List<OnlineClient>> observer, boolean register) {
        NimCore.observe(NimCore.ON_OTHER_CLIENTS, observer, register);
    }
}
