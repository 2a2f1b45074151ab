/*
 * Walks through switching account, reading two info pages and logging out in one run against the
 * test server. Robolectric does not launch the activities the app starts, so started() takes each
 * intent the app fires and the test builds that activity itself: splash, the relaunched main, the
 * agreement page and the help page. The login screen is checked for a wrong-password toast before
 * the second account logs in. Logging out must clear the session both in UserManager and on the
 * server, leave only the login screen and let Back finish the activity. openMineTab and clickRow
 * hide the waiting needed for tab switches and list rows to exist.
 */
package com.pelrevel.nim.nim.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.GameScreens;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.login.ui.LoginFragment;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.main.ui.MainFragment;
import com.pelrevel.nim.module.main.ui.SplashActivity;
import com.pelrevel.nim.module.main.ui.UserManager;
import com.pelrevel.nim.module.mine.ui.MineFragment;
import com.pelrevel.nim.module.mine.ui.SetFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * "Switch account" in the mine tab leads through the launcher to the login dialog (with its
 * user agreement page) and the login screen, where a wrong password is told and the other account
 * logs in; the settings open the help page (its HTML rendered) and log out (ending the server's
 * session) to the login screen alone, where Back leaves the app.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutAndSwitchAccountTest {

    @Test
    public void switchAccountThenReadPagesAndLogOut() throws Exception {
        // Two accounts are registered up front; the app starts as the first, and the second is the
        // one to switch to.
        LoginEntity first = AppRun.register("13901000021", "H1First");
        LoginEntity second = AppRun.register("13901000022", "H1Second");
        MainActivity main = AppRun.startLoggedIn(first);

        MineFragment mine = openMineTab(main);
        AppRun.click(mine.getView(), R.id.tv_switch_account);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, started(main)).setup().get();
        Intent relogin = started(splash);
        // The splash passes isReLogin to the relaunched main activity, which is what makes it show
        // the login dialog instead of the main screen.
        assertTrue(relogin.getBooleanExtra("isReLogin", false));
        MainActivity main2 = Robolectric.buildActivity(MainActivity.class, relogin).setup().get();
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.user_talk) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.user_talk).performClick();
        UserTalkActivity talk = Robolectric.buildActivity(UserTalkActivity.class, started(main2)).setup().get();
        // The expected agreement text is read from the server's explain rows of type user_explain,
        // so the page must show exactly that content.
        Object agreement = TestServer.get().state.where("explain", "type", "user_explain").get(0).get("content");
        AppRun.waitFor(10000, () -> agreement.equals(((TextView) talk.findViewById(R.id.tv_content)).getText().toString()));
        // The agreement page is closed so the test returns to the login dialog, which is still
        // open.
        talk.finish();

        // Accepting the dialog leads to the login screen.
        dialog.findViewById(R.id.ok).performClick();
        LoginFragment login = AppRun.waitForTop(main2, LoginFragment.class);
        ((EditText) login.getView().findViewById(R.id.et_phone)).setText("13901000022");
        ((EditText) login.getView().findViewById(R.id.et_pwd)).setText("wrong-pass");
        AppRun.click(login.getView(), R.id.btn_login);
        // A wrong password must produce this toast and leave the login screen in place for the
        // retry.
        AppRun.waitForToast("账号或密码错误");
        ((EditText) login.getView().findViewById(R.id.et_pwd)).setText("secret1");
        AppRun.click(login.getView(), R.id.btn_login);
        // The longer timeout covers the login request plus building the main screen.
        AppRun.waitFor(15000, () -> main2.findFragment(MainFragment.class) != null);
        // The signed-in user must now be the second account, not the first.
        assertEquals(second.getUserInfo().getUserId(), UserManager.getInstance().getUserInfo().getUserId());

        MineFragment mine2 = openMineTab(main2);
        // Row 6 of the mine menu opens the settings page.
        clickRow(mine2.getView().findViewById(R.id.recycler_view), 6);
        SetFragment settings = AppRun.waitForTop(main2, SetFragment.class);
        RecyclerView rows = settings.getView().findViewById(R.id.recyclerView);
        // The help entry is added before its page opens so it is part of what the page loads; its
        // HTML must render as text, with tags stripped and a newline after the title.
        TestServer.get().state.add("help", "title", "如何发红包", "content", "<p>点击<b>红包</b></p>");
        clickRow(rows, 8);
        UserHelpActivity help = Robolectric.buildActivity(UserHelpActivity.class, started(main2)).setup().get();
        // Waiting for an entry the server already has shows the list has loaded before the new
        // entry is checked.
        AppRun.waitFor(10000, () -> ((TextView) help.findViewById(R.id.tv_content)).getText().toString().contains("如何充值"));
        assertTrue(((TextView) help.findViewById(R.id.tv_content)).getText().toString().contains("如何发红包\n点击红包"));
        help.finish();

        // Row 10 of the settings list is logout, which first asks for confirmation.
        clickRow(rows, 10);
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.tv_sure) != null);
        // The token is read before confirming because logging out clears it, and it is needed to
        // check the server's sessions afterwards.
        String token = UserManager.getInstance().getToken();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        AppRun.waitForTop(main2, LoginFragment.class);
        // Both the settings page and the main fragment must be gone, leaving the login screen
        // alone on the stack.
        assertEquals(null, main2.findFragment(SetFragment.class));
        assertEquals(null, main2.findFragment(MainFragment.class));
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertFalse(TestServer.get().state.sessions.containsKey(token));
        // With only the login screen left, Back must finish the activity rather than pop a
        // fragment.
        main2.onBackPressed();
        AppRun.waitFor(5000, main2::isFinishing);
    }

    /** Taps the fourth tab ("mine") of the main tabs. */
    private static MineFragment openMineTab(MainActivity main) throws Exception {
        MainFragment tabs = (MainFragment) main.findFragment(MainFragment.class);
        // The tab buttons sit in the first child of tab_bottom, so index 3 is the fourth button.
        ViewGroup bar = (ViewGroup) ((ViewGroup) tabs.getView().findViewById(R.id.tab_bottom)).getChildAt(0);
        bar.getChildAt(3).performClick();
        // The mine fragment may already exist but be hidden, so the wait needs it both present and
        // shown.
        AppRun.waitFor(10000, () -> tabs.findChildFragment(MineFragment.class) != null
                && !tabs.findChildFragment(MineFragment.class).isHidden());
        return (MineFragment) tabs.findChildFragment(MineFragment.class);
    }

    /**
     * Scrolls the row into view, waits until it is laid out, clicks it and lets the click's queued
     * work run.
     */
    private static void clickRow(RecyclerView list, int position) throws Exception {
        // findViewHolderForAdapterPosition gives null for rows not laid out, so the list is
        // scrolled to the row first.
        list.scrollToPosition(position);
        AppRun.waitFor(10000, () -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        row.performClick();
        AppRun.idle();
    }

    /** The activity the given one started last. */
    private static Intent started(Activity from) throws Exception {
        // A one-slot array holds the result because the lambda cannot assign a local variable;
        // getNextStartedActivity removes the intent it returns, so a second call on the same
        // activity gets the next one.
        Intent[] next = new Intent[1];
        AppRun.waitFor(10000, () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }
}
