package com.pelrevel.nim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.login.ui.LoginFragment;
import com.pelrevel.nim.module.main.ui.AdvertisementActivity;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.main.ui.MainFragment;
import com.pelrevel.nim.module.main.ui.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/**
 * From the launcher: splash, advertisement, splash again, then the main activity
 * with the login screen; a wrong password is told, the right one opens the main tabs, an optional update's dialog
 * (closed by its icon) and the sign-in dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    static Intent nextStarted(Activity activity, long timeoutMs) throws Exception {
        Intent[] next = new Intent[1];
        AppRun.waitFor(timeoutMs, () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Prints the texts a person would see on the screen, as the README's start command shows them. */
    static void printVisibleTexts(String screen, android.view.View view) {
        StringBuilder out = new StringBuilder(screen).append(':');
        collectTexts(view, out);
        System.out.println(out);
    }

    private static void collectTexts(android.view.View view, StringBuilder out) {
        if (view.getVisibility() != android.view.View.VISIBLE) {
            return;
        }
        if (view instanceof android.widget.TextView) {
            CharSequence text = ((android.widget.TextView) view).getText();
            CharSequence hint = ((android.widget.TextView) view).getHint();
            out.append(" [").append(text.length() > 0 ? text : hint == null ? "" : hint).append(']');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    @Test
    public void launcherLeadsToLoginThenMainTabs() throws Exception {
        String phone = "13800000002";
        AppRun.sendSms(phone);
        com.pelrevel.nim.net.RetrofitClient.getApi()
                .registerUser(phone, phone, "secret1", "Ann", "", server.state.lastSmsCode(phone)).blockingFirst();
        String userId = server.state.byPhone(phone).userId;
        server.state.add("signIns", "key", userId + "@" + java.time.LocalDate.now().minusDays(1), "userId", userId);

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent ad = nextStarted(splash, 10000);
        assertEquals(AdvertisementActivity.class.getName(), ad.getComponent().getClassName());
        Activity advertisement = Robolectric.buildActivity(AdvertisementActivity.class, ad).setup().get();
        Intent back = nextStarted(advertisement, 8000);
        assertEquals(SplashActivity.class.getName(), back.getComponent().getClassName());
        Activity splashAgain = Robolectric.buildActivity(SplashActivity.class, back).setup().get();
        Intent main = nextStarted(splashAgain, 8000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        AppRun.waitFor(10000, () -> activity.findFragment(LoginFragment.class) != null);
        LoginFragment login = (LoginFragment) activity.findFragment(LoginFragment.class);
        assertNotNull(login);
        printVisibleTexts("Login screen", login.getView());

        EditText phoneView = login.getView().findViewById(R.id.et_phone);
        EditText pwdView = login.getView().findViewById(R.id.et_pwd);
        phoneView.setText(phone);
        pwdView.setText("secret9");
        login.getView().findViewById(R.id.btn_login).performClick();
        AppRun.waitFor(10000, () -> "账号或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        server.state.add("versions", "version", "9.9.9", "build", "999", "state", "0", "appType", "1",
                "updateType", "0", "updateLog", "修复问题", "updateAddress", "files/app-9.9.9.apk", "updateTime", stub.server.State.now());
        pwdView.setText("secret1");
        login.getView().findViewById(R.id.btn_login).performClick();
        AppRun.waitFor(15000, () -> activity.findFragment(MainFragment.class) != null);
        printVisibleTexts("Main tabs", ((MainFragment) activity.findFragment(MainFragment.class)).getView());
        // An optional update: its close icon shows and closes it; the cancel button that would do nothing is hidden.
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.btn_update) != null);
        android.app.Dialog update = GameScreens.dialogWith(R.id.btn_update);
        printVisibleTexts("Update dialog", update.getWindow().getDecorView());
        assertEquals(android.view.View.GONE, update.findViewById(R.id.btn_cancle_up).getVisibility());
        android.widget.ImageView close = update.findViewById(R.id.iv_close);
        assertEquals(android.view.View.VISIBLE, close.getVisibility());
        assertNotNull(close.getDrawable());
        AppRun.click(update.getWindow().getDecorView(), R.id.iv_close);
        assertFalse(update.isShowing());
        // The sign-in dialog: yesterday signed, so six more days to the seventh day's reward.
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.btn_sign) != null);
        android.view.View sign = GameScreens.dialogWith(R.id.btn_sign).getWindow().getDecorView();
        assertEquals("再连续签到 6 天可获得额外奖励", ((android.widget.TextView) sign.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("+1.00", ((android.widget.TextView) sign.findViewById(R.id.tv_sign7)).getText().toString());
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.ll_know) != null);
        android.view.View know = GameScreens.dialogWith(R.id.ll_know).findViewById(R.id.tv_cancel);
        AppRun.waitFor(10000, () -> know.getHeight() > 0);
        know.performClick();
        AppRun.waitFor(5000, () -> GameScreens.dialogWith(R.id.ll_know) == null);
        activity.onBackPressed();
        AppRun.waitFor(5000, () -> "再按一次退出程序".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(activity.isFinishing());
    }
}
