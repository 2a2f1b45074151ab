// Part of the NIM UIKit stand-in: the signed-in user's friends from the SDK's FriendService.
package com.netease.nim.uikit.impl.provider;

import com.netease.nim.uikit.api.model.contact.IContactProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

import java.util.List;

public class DefaultContactProvider implements IContactProvider {

    @Override
    public List<String> getUserInfoOfMyFriends() {
        return NIMClient.getService(FriendService.class).getFriendAccounts();
    }

    @Override
    public int getMyFriendsCount() {
        return getUserInfoOfMyFriends().size();
    }

    @Override
    public String getAlias(String account) {
        return NIMClient.getService(FriendService.class).getAlias(account);
    }

    @Override
    public boolean isMyFriend(String account) {
        return NIMClient.getService(FriendService.class).isMyFriend(account);
    }
}
