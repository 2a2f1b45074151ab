// Stands in for the NIM SDK's NIMClient: the entry that hands out the SDK's services.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.nos.NosService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;

import java.util.HashMap;
import java.util.Map;

public final class NIMClient {

    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    static {
        SERVICES.put(AuthService.class, new AuthService());
        SERVICES.put(AuthServiceObserver.class, new AuthServiceObserver());
        SERVICES.put(MsgService.class, new MsgService());
        SERVICES.put(MsgServiceObserve.class, new MsgServiceObserve());
        SERVICES.put(SystemMessageService.class, new SystemMessageService());
        SERVICES.put(SystemMessageObserver.class, new SystemMessageObserver());
        SERVICES.put(TeamService.class, new TeamService());
        SERVICES.put(TeamServiceObserver.class, new TeamServiceObserver());
        SERVICES.put(FriendService.class, new FriendService());
        SERVICES.put(FriendServiceObserve.class, new FriendServiceObserve());
        SERVICES.put(UserService.class, new UserService());
        SERVICES.put(UserServiceObserve.class, new UserServiceObserve());
        SERVICES.put(NosService.class, new NosService());
        SERVICES.put(MixPushService.class, new MixPushService());
    }

    private NIMClient() {
    }

    /** Starts the SDK; with login info it logs in right away, as the SDK's auto login does. */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        NimCore.context = context == null ? null : context.getApplicationContext();
        if (options != null && options.statusBarNotificationConfig != null) {
            NimCore.notificationConfig = options.statusBarNotificationConfig;
        }
        if (info != null) {
            getService(AuthService.class).login(info);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        T service = (T) SERVICES.get(clazz);
        if (service == null) {
            throw new IllegalArgumentException("no such NIM service: " + clazz.getName());
        }
        return service;
    }

    public static StatusCode getStatus() {
        return NimCore.status;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        NimCore.notificationConfig = config;
    }
}
