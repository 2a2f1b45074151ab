// Part of the NIM UIKit stand-in: passes the SDK's friend changes to the kit's ContactChangedObservable.
package com.netease.nim.uikit.impl.observer;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;

public class FriendChangedSdkObserver implements Observer<FriendChangedNotify> {
    @Override
    public void onEvent(FriendChangedNotify notify) {
        if (notify.getAddedOrUpdatedFriendAccounts() != null && !notify.getAddedOrUpdatedFriendAccounts().isEmpty()) {
            NimUIKit.getContactChangedObservable().notifyAddedOrUpdated(notify.getAddedOrUpdatedFriendAccounts());
        }
        if (notify.getDeletedFriends() != null && !notify.getDeletedFriends().isEmpty()) {
            NimUIKit.getContactChangedObservable().notifyDelete(notify.getDeletedFriends());
        }
    }
}
