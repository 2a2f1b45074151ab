// Part of the NIM UIKit stand-in: passes the SDK's blacklist changes to the kit's ContactChangedObservable.
package com.netease.nim.uikit.impl.observer;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;

public class BlackListSdkObserver implements Observer<BlackListChangedNotify> {
    @Override
    public void onEvent(BlackListChangedNotify notify) {
        if (notify.getAddedAccounts() != null && !notify.getAddedAccounts().isEmpty()) {
            NimUIKit.getContactChangedObservable().notifyAddToBlackList(notify.getAddedAccounts());
        }
        if (notify.getRemovedAccounts() != null && !notify.getRemovedAccounts().isEmpty()) {
            NimUIKit.getContactChangedObservable().notifyRemoveFromBlackList(notify.getRemovedAccounts());
        }
    }
}
