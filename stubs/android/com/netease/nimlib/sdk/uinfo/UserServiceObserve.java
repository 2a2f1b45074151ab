// Stands in for the NIM SDK's UserServiceObserve: profiles that changed.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.NimCore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

public class UserServiceObserve {

    public void observeUserInfoUpdate(Observer<List<NimUserInfo>> observer, boolean register) {
        NimCore.observe(NimCore.ON_USER_UPDATE, observer, register);
    }
}
