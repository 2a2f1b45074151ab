/*
 * Hosts the app's root fragment and decides at startup which one to show. initView registers an
 * SDK incoming-message observer and fires a config request. It then branches on the re-login flag,
 * the UserManager login state and a stored "loadLoginSwitch" value to load MainFragment or
 * LoginFragment, or to show a login dialog. Notification intents, from both initView and
 * onNewIntent, open a one-to-one or team chat unless a lock screen is on the stack. onDestroy
 * removes the message observer and tears down the floating windows built by showFloatWindow.
 */
package com.pelrevel.nim.module.main.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.base.BasePresenter;
import app.common.core.base.MvpActivity;
import app.util.ActivityStack;
import app.util.LoadingHelper;
import app.util.ScreenUtils;
import app.util.SpUtils;
import com.base.lib.util.StatusBarUtils;
import com.netease.nim.uikit.floatwindow.FloatWindow;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelrevel.library.fragmentation.core.anim.DefaultHorizontalAnimator;
import com.pelrevel.library.fragmentation.core.anim.FragmentAnimator;
import com.pelrevel.nim.App;
import com.pelrevel.nim.api.result.entity.ChangeTypentity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.ui.P2PChatFragment;
import com.pelrevel.nim.module.chat.ui.TeamChatFragment;
import com.pelrevel.nim.module.login.ui.LoginFragment;
import com.pelrevel.nim.module.mine.ui.lock.AppLockGuard;
import com.pelrevel.nim.module.mine.ui.lock.FingerprintLockActivity;
import com.pelrevel.nim.module.mine.ui.lock.PatternLockActivity;
import com.pelrevel.nim.net.ServerUrls;
import com.pelrevel.nim.util.ScreenSize;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 主Activity
 */
public class MainActivity extends MvpActivity {

    /**
     * Compared with a fixed test tag in initView; while it stays empty, that comparison fails and
     * the login dialog is shown instead of MainFragment.
     */
    String accountTag = "";
    /**
     * Message sets keyed by string; handed out through getMessageCache and emptied by
     * registerNetReceiver.
     */
    Map<String, Set<IMMessage>> messageCache = new HashMap<>();

    ChangeTypentity changeType;

    OkHttpClient updateManager;

    /**
     * Registered in initView and removed in onDestroy; the same instance has to be passed both
     * times so that the SDK removes the observer it added.
     */
    private Observer<List<IMMessage>> messageObserver = new MessageNotificationObserver(this);

    /**
     * Set from the "isReLogin" intent extra; stays false when the intent is null or lacks the
     * extra.
     */
    private boolean isReLogin;

    /**
     * Sends an asynchronous GET to ServerUrls.CONFIG_URL; OkHttp runs KqueTypeCallback on a
     * background thread, not on the main thread.
     */
    private void initUpdateManager() {
        updateManager = new OkHttpClient();
        Request options = new Request.Builder()
                .url(ServerUrls.CONFIG_URL)
                .build();
        updateManager.newCall(options)
                .enqueue(new KqueTypeCallback(this));
    }

    /**
     * Builds the login prompt. The "no" button goes to QuitClickListener, "ok" goes to
     * ShowLoginClickListener, and the talk and help texts open their own screens.
     * setCancelable(false) is applied last, so the back key does not close the dialog.
     */
    private void showLoginDialog() {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_normal, null);
        TextView no = view.findViewById(R.id.no);
        TextView ok = view.findViewById(R.id.ok);
        TextView user_talk = view.findViewById(R.id.user_talk);
        TextView user_help = view.findViewById(R.id.user_help);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        //调整dialog背景大小
        view.setMinimumHeight((int) (ScreenSize.getInstance(this).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Width is 75% of the screen width; for example, 1080 px gives 810 px. The height wraps
        // the content.
        p.width = (int) (ScreenSize.getInstance(this).getScreenWidth() * 0.75f);
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);

        Log.e("44444444", "ok");

        no.setOnClickListener(new QuitClickListener(this, dialog));
        ok.setOnClickListener(new ShowLoginClickListener(this, dialog));

        user_talk.setOnClickListener(new StartUserTalkClickListener(this));
        user_help.setOnClickListener(new StartUserHelpClickListener(this));
        dialog.show();
        Log.e("66666666", "ok");
    }

    /**
     * Only empties messageCache; the null check guards the field before clear is called.
     */
    public void registerNetReceiver() {
        if (messageCache != null) {
            messageCache.clear();
        }
    }

    public Map<String, Set<IMMessage>> getMessageCache() {
        return messageCache;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to Umeng share, so share or social-login flows started from
        // this activity receive their outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Passing false removes the observer registered in initView, so the SDK stops delivering
        // messages to this activity.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, false);
        LoadingHelper.dismiss();
        // All the window teardown calls share one try, so an exception from any of them skips the
        // calls after it but still lets super.onDestroy run.
        try {
            FloatWindow.destroy("old");
            FloatWindow.destroy("cancel");
            FloatWindow.destroy("cancel2");
            FloatWindow.cancel();
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent delivered to the running activity goes through the same notification handling
        // as the launch intent in initView.
        handleNotificationIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // Registers messageObserver for incoming messages; the registration lasts until onDestroy
        // removes it.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, true);
        StatusBarUtils.setupMain(activity);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        Intent intent = getIntent();
        // The config request is sent before any branching, so it runs on every path, including the
        // early re-login return.
        initUpdateManager();
        if (intent != null) {
            isReLogin = intent.getBooleanExtra("isReLogin", false);
        }
        // The re-login path returns early, so the notification handling and lock enforcement at
        // the end of this method are skipped.
        if (isReLogin) {
            /**
             * 收到重新登录的通知，LoginFragment不存在时显示对话框
             */
            if (findFragment(LoginFragment.class) == null) {
                showLoginDialog();
            }
            return;
        }
        // A missing switch value defaults to "-1", which loads LoginFragment directly; "1" and any
        // other value go through the test-tag check instead.
        String loginSwitch = (String) SpUtils.get(this, "loadLoginSwitch", "-1");
        Log.e("11111", loginSwitch);

        // When logged in, MainFragment becomes the root only if it is not already present, and the
        // float window is offered only at that moment.
        if (UserManager.getInstance().isLoggedIn()) {
            /**
             * 已登录
             */
            if (findFragment(MainFragment.class) == null) {
                loadRootFragment(R.id.fl_container, MainFragment.newInstance(false));
                showFloatWindowIfAllowed();
            }

        } else {
            /**
             * 未登录
             */
            if ("-1".equals(loginSwitch)) {
                if (findFragment(LoginFragment.class) == null) {
                    loadRootFragment(R.id.fl_container, LoginFragment.newInstance());
                }

            } else {
                // "1" checks that no LoginFragment exists, and any other value checks that no
                // MainFragment exists. Apart from that check the two branches act the same.
                if ("1".equals(loginSwitch)) {
                    /**
                     * 需要登录
                     */
                    if (findFragment(LoginFragment.class) == null) {
                        Log.e("3333333", "11111111");
                        Log.e("3333333111", accountTag);
                        if (accountTag.equals("wukongtest")) {
                            loadRootFragment(R.id.fl_container, MainFragment.newInstanceWithSwitch(false, loginSwitch));
                            showFloatWindowIfAllowed();
                        } else {
                            showLoginDialog();
                        }
                    }

                } else {
                    if (findFragment(MainFragment.class) == null) {
                        if (accountTag.equals("wukongtest")) {
                            loadRootFragment(R.id.fl_container, MainFragment.newInstanceWithSwitch(false, loginSwitch));
                            showFloatWindowIfAllowed();
                        } else {
                            showLoginDialog();
                        }
                    }
                }
            }
        }

        handleNotificationIntent(getIntent());

        // Runs after the root fragment or dialog has been chosen.
        AppLockGuard.getInstance().enforceLock();
    }


    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    /**
     * Does nothing while a fingerprint or pattern lock activity is on the stack, and leaves the
     * notification extra in place in that case.
     */
    private void handleNotificationIntent(Intent intent) {
        if (!ActivityStack.getInstance().hasActivity(FingerprintLockActivity.class)
                && !ActivityStack.getInstance().hasActivity(PatternLockActivity.class)) {
            if (intent != null && intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                IMMessage message = (IMMessage) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
                // 在此处理了之后，清空extra, 防止再次处理
                intent.removeExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");

                // P2P opens a one-to-one chat and Team opens a team chat, both by session id;
                // other session types are ignored.
                switch (message.getSessionType()) {
                    case P2P:
                        P2PChatFragment.start(this, message.getSessionId());
                        break;
                    case Team:
                        TeamChatFragment.start(this, message.getSessionId());
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 初始化浮窗
     */
    private void showFloatWindow() {
        // Nothing is built while the "old" window exists, so repeated calls do not create
        // duplicate windows.
        if (FloatWindow.get("old") == null) {
            // The "cancel2" and "cancel" windows share one layout and differ only in the value
            // passed to setCancelParam2, 320 and 300.
            if (FloatWindow.get("cancel2") == null) {
                FloatWindow.with(getApplicationContext())
                        .setTag("cancel2")
                        .setView(R.layout.layout_window)
                        .setCancelParam2(320)
                        .setMoveType(1, 0, 0)
                        .setDesktopShow(false)
                        .build();
            }

            if (FloatWindow.get("cancel") == null) {
                FloatWindow.with(getApplicationContext())
                        .setTag("cancel")
                        .setView(R.layout.layout_window)
                        .setCancelParam2(300)
                        .setMoveType(1, 0, 0)
                        .setDesktopShow(false)
                        .build();
            }

            ImageView icon = new ImageView(App.getInstance());
            icon.setBackgroundResource(R.mipmap.btn_fc);
            // The icon is a square one-fifteenth of the screen width, e.g. 1080 / 15 = 72 px. Its
            // Y uses integer division, so a 1920 px screen gives 1920 / 3 * 2 = 1280.
            FloatWindow.with(getApplicationContext())
                    .setTag("old")
                    .setView(icon)
                    .setMoveType(3, 0, 0)
                    .setWidth(ScreenUtils.getScreenWidth(activity) / 15)
                    .setHeight(ScreenUtils.getScreenWidth(activity) / 15)
                    .setX(0, 0.8f)
                    .setY(ScreenUtils.getScreenHeight(activity) / 3 * 2)
                    .setParentHeight(ScreenUtils.getScreenHeight(activity))
                    .setMoveStyle(300, new AccelerateInterpolator())
                    .setDesktopShow(false)
                    .build();

            icon.setOnClickListener(new MainFloatRestoreListener(this));
        }
    }


    /**
     * Does nothing unless a non-empty "FLOAT_URL_KEY" value is stored. On Android 6.0 (M) and
     * later the overlay permission must also be granted, or only a toast is shown; earlier
     * versions skip that check.
     */
    final void showFloatWindowIfAllowed() {
        String url = (String) SpUtils.get(activity, "FLOAT_URL_KEY", "");
        if (!TextUtils.isEmpty(url)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(activity)) {
                    showFloatWindow();
                } else {
                    showToast("该功能需要打开浮窗权限");
                }
            } else {
                showFloatWindow();
            }
        }
    }
}
