// Stands in for the NIM SDK's FriendServiceObserve: changes of friends, blacklist and message-notice settings.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.NimCore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.friend.model.MuteListChangedNotify;

/**
 * A class here, while the NIM SDK makes this an interface that callers get through
 * NIMClient.getService.
 */
public class FriendServiceObserve {

    public void observeFriendChangedNotify(Observer<FriendChangedNotify> observer, boolean register) {
        NimCore.observe(NimCore.ON_FRIEND_CHANGED, observer, register);
    }

    public void observeBlackListChangedNotify(Observer<BlackListChangedNotify> observer, boolean register) {
        NimCore.observe(NimCore.ON_BLACK_CHANGED, observer, register);
    }

    public void observeMuteListChangedNotify(Observer<MuteListChangedNotify> observer, boolean register) {
        NimCore.observe(NimCore.ON_MUTE_CHANGED, observer, register);
    }
}
