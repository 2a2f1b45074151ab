// Stands in for NIM UIKit's NimUIKitImpl: the kit's state (account, context, providers, change observables).
// The SDK's friend, user, team and login events are passed on to the kit's observables from the first use on.
package com.netease.nim.uikit.impl;

import android.content.Context;

import com.netease.nim.uikit.api.model.contact.ContactChangedObservable;
import com.netease.nim.uikit.api.model.contact.IContactProvider;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObservable;
import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;
import com.netease.nim.uikit.api.model.team.ITeamProvider;
import com.netease.nim.uikit.api.model.team.TeamChangedObservable;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nim.uikit.api.model.user.UserInfoObservable;
import com.netease.nim.uikit.impl.observer.BlackListSdkObserver;
import com.netease.nim.uikit.impl.observer.FriendChangedSdkObserver;
import com.netease.nim.uikit.impl.observer.LoginStateSdkObserver;
import com.netease.nim.uikit.impl.observer.MemberRemoveSdkObserver;
import com.netease.nim.uikit.impl.observer.MemberUpdateSdkObserver;
import com.netease.nim.uikit.impl.observer.TeamRemoveSdkObserver;
import com.netease.nim.uikit.impl.observer.TeamUpdateSdkObserver;
import com.netease.nim.uikit.impl.observer.UserInfoSdkObserver;
import com.netease.nim.uikit.impl.provider.DefaultContactProvider;
import com.netease.nim.uikit.impl.provider.DefaultOnlineStateContentProvider;
import com.netease.nim.uikit.impl.provider.DefaultTeamProvider;
import com.netease.nim.uikit.impl.provider.DefaultUserInfoProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public final class NimUIKitImpl {
    private static Context context;
    private static volatile String account;
    private static final DefaultUserInfoProvider userInfoProvider = new DefaultUserInfoProvider();
    private static final DefaultTeamProvider teamProvider = new DefaultTeamProvider();
    private static final DefaultContactProvider contactProvider = new DefaultContactProvider();
    private static final ContactChangedObservable contactChangedObservable = new ContactChangedObservable();
    private static final TeamChangedObservable teamChangedObservable = new TeamChangedObservable();
    private static final UserInfoObservable userInfoObservable = new UserInfoObservable();
    private static final OnlineStateChangeObservable onlineStateChangeObservable = new OnlineStateChangeObservable();
    private static OnlineStateContentProvider onlineStateContentProvider = new DefaultOnlineStateContentProvider();
    private static CustomPushContentProvider customPushContentProvider;

    static {
        NIMClient.getService(FriendServiceObserve.class).observeFriendChangedNotify(new FriendChangedSdkObserver(), true);
        NIMClient.getService(FriendServiceObserve.class).observeBlackListChangedNotify(new BlackListSdkObserver(), true);
        NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(new UserInfoSdkObserver(), true);
        TeamServiceObserver teamObserver = NIMClient.getService(TeamServiceObserver.class);
        teamObserver.observeTeamUpdate(new TeamUpdateSdkObserver(), true);
        teamObserver.observeTeamRemove(new TeamRemoveSdkObserver(), true);
        teamObserver.observeMemberUpdate(new MemberUpdateSdkObserver(), true);
        teamObserver.observeMemberRemove(new MemberRemoveSdkObserver(), true);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(new LoginStateSdkObserver(), true);
    }

    private NimUIKitImpl() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String acc) {
        account = acc;
    }

    public static void logout() {
        account = null;
    }

    public static IUserInfoProvider<NimUserInfo> getUserInfoProvider() {
        return userInfoProvider;
    }

    public static ITeamProvider getTeamProvider() {
        return teamProvider;
    }

    public static DefaultTeamProvider getDefaultTeamProvider() {
        return teamProvider;
    }

    public static IContactProvider getContactProvider() {
        return contactProvider;
    }

    public static ContactChangedObservable getContactChangedObservable() {
        return contactChangedObservable;
    }

    public static TeamChangedObservable getTeamChangedObservable() {
        return teamChangedObservable;
    }

    public static UserInfoObservable getUserInfoObservable() {
        return userInfoObservable;
    }

    public static OnlineStateChangeObservable getOnlineStateChangeObservable() {
        return onlineStateChangeObservable;
    }

    public static OnlineStateContentProvider getOnlineStateContentProvider() {
        return onlineStateContentProvider;
    }

    /**
     * Always null here, since nothing in this stub ever sets the field; in NIM UIKit an app can
     * supply a provider through NimUIKit.setCustomPushContentProvider.
     */
    public static CustomPushContentProvider getCustomPushContentProvider() {
        return customPushContentProvider;
    }
}
