// Part of the NIM UIKit stand-in: tells the kit's user-info observers of profiles fetched for accounts it had not kept.
package com.netease.nim.uikit.impl.provider;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

public class UserInfoFetchedCallback implements RequestCallback<List<NimUserInfo>> {

    @Override
    public void onSuccess(List<NimUserInfo> users) {
        List<String> accounts = new ArrayList<>();
        for (NimUserInfo u : users) {
            accounts.add(u.getAccount());
        }
        // An account the service does not know comes back empty: nothing changed, no one is told.
        if (!accounts.isEmpty()) {
            NimUIKit.getUserInfoObservable().notifyUserInfoChanged(accounts);
        }
    }

    @Override
    public void onFailed(int code) {
        // Fetched again the next time the profile is asked for.
    }

    @Override
    public void onException(Throwable exception) {
        // Fetched again the next time the profile is asked for.
    }
}
