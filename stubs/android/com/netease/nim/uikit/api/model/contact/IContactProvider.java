// Stands in for NIM UIKit's IContactProvider: the signed-in user's friends.
package com.netease.nim.uikit.api.model.contact;

import java.util.List;

public interface IContactProvider {
    List<String> getUserInfoOfMyFriends();

    int getMyFriendsCount();

    /**
     * The alias the user gave this friend, or null.
     */
    String getAlias(String account);

    boolean isMyFriend(String account);
}
