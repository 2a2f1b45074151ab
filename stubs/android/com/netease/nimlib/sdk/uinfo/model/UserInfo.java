// Stands in for the NIM SDK's UserInfo: the basic data shown for a user (account, name, avatar).
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

public interface UserInfo extends Serializable {
    String getAccount();

    String getName();

    String getAvatar();
}
