// Part of the NIM UIKit stand-in: passes the SDK's profile updates to the kit's UserInfoObservable.
package com.netease.nim.uikit.impl.observer;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

public class UserInfoSdkObserver implements Observer<List<NimUserInfo>> {
    @Override
    public void onEvent(List<NimUserInfo> users) {
        List<String> accounts = new ArrayList<>();
        for (NimUserInfo u : users) {
            accounts.add(u.getAccount());
        }
        NimUIKit.getUserInfoObservable().notifyUserInfoChanged(accounts);
    }
}
