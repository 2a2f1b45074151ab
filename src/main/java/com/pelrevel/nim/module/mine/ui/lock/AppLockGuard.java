/*
 * Decides, for a logged-in user, which lock screen to open over the current top activity, using
 * two boolean preference flags for the fingerprint and pattern locks. enforceLock is the single
 * entry point. It returns early when nobody is logged in, when a lock screen is already on the
 * activity stack, or when there is no top activity. When the fingerprint flag is set but the
 * device reports fingerprint as unavailable, that flag is cleared and the pattern lock is used
 * instead. If no pattern is set either, local data is cleared, the user is logged out and a dialog
 * leads to the splash screen.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import android.app.Activity;

import com.pelrevel.nim.App;
import com.pelrevel.nim.core.data.LocalDataCleaner;
import com.pelrevel.nim.dialog.ComplaintSubmitter;
import com.pelrevel.nim.module.main.ui.UserManager;
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;

import app.util.ActivityStack;
import app.util.SpUtils;

public class AppLockGuard {
    /**
     * Created eagerly and held for the app's lifetime; the private constructor makes getInstance
     * the only way to get it.
     */
    private static final AppLockGuard INSTANCE = new AppLockGuard();

    private AppLockGuard() {
    }

    public static AppLockGuard getInstance() {
        return INSTANCE;
    }

    /**
     * 校验应用锁
     * <p>
     * 逻辑：指纹优先 -> 图案优先 -> 都没设 -> 不处理
     */
    public void enforceLock() {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }

        //已经在显示锁界面时不重复弹
        if (ActivityStack.getInstance().hasActivity(FingerprintLockActivity.class)
                || ActivityStack.getInstance().hasActivity(PatternLockActivity.class)) {
            return;
        }

        // Both flags default to false when never stored, so a user who has set neither lock falls
        // through every branch and sees nothing.
        boolean fingerOpen = (Boolean) SpUtils.get(App.getInstance(), "IS_FINGER_KEY", false);
        boolean patternOpen = (Boolean) SpUtils.get(App.getInstance(), "IS_PATTERN_KEY", false);

        Activity top = ActivityStack.getInstance().getTopActivity();
        if (top == null) {
            return;
        }

        if (fingerOpen) {
            FingerprintIdentify manager = new FingerprintIdentify(App.getInstance());
            manager.setSupportAndroidL(true);
            manager.init();
            boolean fingerSupport = manager.isFingerprintEnable();
            if (fingerSupport) {
                if (patternOpen) {
                    // With both locks on and fingerprint usable, the pattern screen opens with
                    // mode 2; the pattern-only paths pass mode 1.
                    PatternLockActivity.start(top, 2);
                } else {
                    FingerprintLockActivity.start(top);
                }
            } else {
                //指纹不可用，关闭指纹并尝试图案
                SpUtils.put(App.getInstance(), "IS_FINGER_KEY", false);
                // The fingerprint flag has just been cleared, so later calls skip fingerprint and
                // go straight to the pattern-only branch.
                if (patternOpen) {
                    PatternLockActivity.start(top, 1);
                } else {
                    showReloginDialog(top);
                }
            }
        } else if (patternOpen) {
            PatternLockActivity.start(top, 1);
        }
    }

    /**
     * Local data is cleared and the user logged out before the dialog is shown, so the session has
     * already ended when the user responds; the button listener only navigates to the splash
     * screen.
     */
    private void showReloginDialog(Activity top) {
        LocalDataCleaner.clear();
        UserManager.getInstance().logout2();
        ComplaintSubmitter dialog = new ComplaintSubmitter(top);
        dialog.setup("验证失败", "为了保障您的账户安全，请重新登录", new SplashRedirectClickListener(this));
        dialog.show();
    }

}
