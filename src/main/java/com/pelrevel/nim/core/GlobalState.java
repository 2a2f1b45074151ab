/*
 * Holds process-wide session state in static fields: the application context, the logged-in
 * account, a notification on/off flag and the status-bar notification config. Each getter returns
 * null or false until its setter has run.
 */
package com.pelrevel.nim.core;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * 全局状态
 */
public class GlobalState {

    private static Context context;

    private static String account;

    private static boolean notifyEnabled;

    /**
     * 通知栏消息配置
     */
    private static StatusBarNotificationConfig notificationConfig;

    public static void clearAccount() {
        account = null;
    }

    public static String getAccount() {
        return account;
    }

    public static Context getContext() {
        return context;
    }

    public static StatusBarNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public static boolean isNotifyEnabled() {
        return notifyEnabled;
    }

    /**
     * Also pushes the account to NimUIKit; clearAccount resets only this field and makes no
     * NimUIKit call.
     */
    public static void setAccount(String account) {
        GlobalState.account = account;
        NimUIKit.setAccount(account);
    }

    public static void setNotificationConfig(StatusBarNotificationConfig notificationConfig) {
        GlobalState.notificationConfig = notificationConfig;
    }

    /**
     * Keeps the application context rather than the one passed in, so the static field does not
     * hold on to an Activity; a null argument throws.
     */
    public static void setContext(Context context) {
        GlobalState.context = context.getApplicationContext();
    }

    public static void setNotifyEnabled(boolean notifyEnabled) {
        GlobalState.notifyEnabled = notifyEnabled;
    }
}
