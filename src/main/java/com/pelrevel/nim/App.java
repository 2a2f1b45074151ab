/*
 * Starts process-wide services in a fixed order when the process starts. The static instance and
 * the GlobalState context are set first, then crash handling and foreground tracking. Next come
 * the IM SDK, fed login info and options built from saved caches, and then the UI kit, the custom
 * attachment parser and the message listeners. getLoginInfo and getOptions also write into
 * GlobalState, and they run as arguments to NIMClient.init, so the account and notification config
 * are in GlobalState before the SDK starts.
 */
package com.pelrevel.nim;

import android.app.Application;
import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.pelrevel.nim.core.GlobalState;
import com.pelrevel.nim.core.MessageListeners;
import com.pelrevel.nim.core.account.cache.AccountCache;
import com.pelrevel.nim.core.account.cache.LoginCache;
import com.pelrevel.nim.core.config.preference.AppConfig;
import com.pelrevel.nim.nim.session.extension.CustomAttachParser;
import com.pelrevel.nim.util.AppForegroundMonitor;
import com.pelrevel.nim.util.CrashHandler;

/**
 * The application: it starts the IM SDK, logged in again with the saved IM account when there
 * is one, and the app's message listeners.
 */
public class App extends Application {

    /**
     * Set once in onCreate; getInstance returns null if called before the Application is created.
     */
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so code reached from the calls below can already use
        // getInstance and GlobalState's context.
        instance = this;
        GlobalState.setContext(this);
        CrashHandler.getInstance().init(this);
        AppForegroundMonitor.register(this);

        // getLoginInfo may return null here, and the SDK is then started without a saved account.
        NIMClient.init(this, getLoginInfo(), getOptions());
        NimUIKit.init(this);
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        MessageListeners.register();
    }

    /**
     * The saved IM account and token, or null when none was saved.
     */
    private LoginInfo getLoginInfo() {
        String account = AccountCache.getUserAccount();
        String token = LoginCache.getUserToken();
        // Both values must be non-empty; an account without a token, or the reverse, counts as no
        // saved login and leaves GlobalState's account untouched.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(token)) {
            return null;
        }
        GlobalState.setAccount(account);
        return new LoginInfo(account, token);
    }

    private SDKOptions getOptions() {
        SDKOptions options = new SDKOptions();
        // The same config object is stored in GlobalState and placed in the SDK options.
        StatusBarNotificationConfig config = AppConfig.getNotificationConfig();
        GlobalState.setNotificationConfig(config);
        options.statusBarNotificationConfig = config;
        return options;
    }
}
