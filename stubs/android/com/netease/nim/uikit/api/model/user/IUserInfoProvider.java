// Stands in for NIM UIKit's IUserInfoProvider: user profiles for the kit and the app, from the SDK's cache or fetched.
package com.netease.nim.uikit.api.model.user;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.List;

public interface IUserInfoProvider<T extends UserInfo> {
    /**
     * The cached profile, or null (then fetch it with getUserInfoAsync).
     */
    T getUserInfo(String account);

    void getUserInfoAsync(String account, SimpleCallback<T> callback);

    void getUserInfoAsync(List<String> accounts, SimpleCallback<List<T>> callback);
}
