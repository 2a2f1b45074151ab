// Part of the NIM UIKit stand-in: the own account's login state is the one online state this client knows;
// its changes go to the kit's OnlineStateChangeObservable.
package com.netease.nim.uikit.impl.observer;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

import java.util.Collections;

public class LoginStateSdkObserver implements Observer<StatusCode> {
    @Override
    public void onEvent(StatusCode status) {
        String account = NimUIKit.getAccount();
        if (account != null) {
            NimUIKit.getOnlineStateChangeObservable().notifyOnlineStateChange(Collections.singleton(account));
        }
    }
}
