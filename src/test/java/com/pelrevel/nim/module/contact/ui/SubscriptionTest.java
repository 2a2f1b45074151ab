/*
 * Drives the logged-in app under Robolectric against the in-process test server, following and
 * then unfollowing a subscription. The one test walks through three windows in turn: the main
 * activity, a web window built from the intent the article row starts, and a subscription window
 * built from the intent the page's script bridge starts. It checks each step on screen and then in
 * the server's "follows" table through follows(). The server's "channel" setting is shared with
 * other tests, so it is swapped in for the test and put back in the finally block. webView()
 * reaches the page's WebView by following first children.
 */
package com.pelrevel.nim.module.contact.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.Gson;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.Taps;
import com.pelrevel.nim.GameScreens;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.find.ui.SubscriptionActivity;
import com.pelrevel.nim.module.main.ui.MainFragment;
import com.pelrevel.nim.module.main.ui.WebJsBridge;
import com.pelrevel.nim.module.main.ui.NewWebViewActvity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import app.util.SpUtils;
import stub.server.State;

/**
 * On the channel that shows subscriptions, the contacts tab lists them; one opens with its
 * articles; an article's page asks to follow its subscription, which opens in its own window and is
 * followed there; its info screen then shows it followed, and "不再关注" unfollows it and leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    @Test
    public void followAndUnfollowFromSubscriptionList() throws Exception {
        // The current channel is read before it is overwritten so the finally block can restore
        // it, even if an assertion fails part way through.
        State state = TestServer.get().state;
        String channel = state.settings.get("channel");
        state.settings.put("channel", "sampleuser");
        try {
            LoginEntity me = AppRun.register("13904000007", "Sub Seven");
            // The first start only lets the app pick up the new channel. The wait holds until
            // "sampleuser" is stored under "keyname", and the second start then builds a main
            // activity that already sees it.
            AppRun.startLoggedIn(me);
            AppRun.waitFor(10000, () -> "sampleuser".equals(SpUtils.get(RuntimeEnvironment.getApplication(), "keyname", "")));
            MainActivity main = AppRun.startLoggedIn(me);
            MainFragment tabs = (MainFragment) main.findFragment(MainFragment.class);
            ViewGroup tabBar = (ViewGroup) ((ViewGroup) tabs.getView().findViewById(R.id.tab_bottom)).getChildAt(0);
            tabBar.getChildAt(1).performClick();
            ContactNewFragment contacts = (ContactNewFragment) tabs.findChildFragment(ContactNewFragment.class);
            TabLayout tabLayout = contacts.getView().findViewById(R.id.tab_layout);
            // The tab count is polled because the tabs arrive asynchronously, and index 3 only
            // exists once there are at least four.
            AppRun.waitFor(10000, () -> tabLayout.getTabCount() > 3);
            assertEquals("订阅号", tabLayout.getTabAt(3).getText().toString());
            tabLayout.getTabAt(3).select();
            SubscriptionFragment list = ContactsHubTest.page(contacts, SubscriptionFragment.class);
            // subNums stays null until the list has loaded, so the null check guards the size
            // test. The channel should expose exactly one subscription.
            AppRun.waitFor(10000, () -> list.subNums != null && list.subNums.size() == 1);
            assertEquals("官方订阅号", list.subNums.get(0).getName());
            AppRun.rowView(list.mList, 0).performClick();

            SubscriptionDetailFragment detail = AppRun.waitForTop(main, SubscriptionDetailFragment.class);
            AppRun.waitFor(10000, () -> detail.articles.size() == 1);
            assertEquals("欢迎关注", detail.articles.get(0).getTitle());
            // The key is userId@subscriptionId, the form the server's "follows" rows carry under
            // "key". For example, user 42 and subscription 7 give "42@7".
            String key = me.getUserInfo().getUserId() + "@" + list.subNums.get(0).getId();

            AppRun.rowView(detail.mList, 0).performClick();
            // A one-element array lets the lambda store the intent it polls for while the variable
            // stays effectively final. The holder is reused for the second window's intent.
            Intent[] started = {null};
            AppRun.waitFor(10000, () -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
            Intent page = started[0];
            assertEquals(NewWebViewActvity.class.getName(), page.getComponent().getClassName());
            // The "&" after the id stops an id such as 12 from matching a URL that carries 123.
            assertTrue(page.getStringExtra("URL_KEY").contains("ConsultationDetails/index.html?id=" + detail.articles.get(0).getId() + "&"));
            ActivityController<NewWebViewActvity> webWindow = Robolectric.buildActivity(NewWebViewActvity.class, page).setup();
            NewWebViewActvity web = webWindow.get();
            WebView webView = webView(web.findViewById(R.id.layout_web));
            ((WebJsBridge) shadowOf(webView).getJavascriptInterface("android")).callAndroid(WebJsBridge.SUB_TYPE, new Gson().toJson(detail.articles.get(0)));
            AppRun.waitFor(10000, () -> (started[0] = shadowOf(web).getNextStartedActivity()) != null);
            Intent subPage = started[0];
            assertEquals(SubscriptionActivity.class.getName(), subPage.getComponent().getClassName());
            ActivityController<SubscriptionActivity> subWindow = Robolectric.buildActivity(SubscriptionActivity.class, subPage).setup();
            SubscriptionActivity sub = subWindow.get();
            AppRun.waitFor(10000, () -> sub.getTopFragment() instanceof SubscriptionInfoFragment);
            SubscriptionInfoFragment subInfo = (SubscriptionInfoFragment) sub.getTopFragment();
            // The button reads "关注" while the subscription is unfollowed and switches to "进入公众号"
            // once it is followed, so its text tracks the follow state.
            AppRun.waitFor(10000, () -> "关注".contentEquals(subInfo.mBtnOperation.getText()));
            AppRun.waitFor(10000, () -> "官方订阅号".equals(subInfo.mTvName.getText().toString()));
            AppRun.click(subInfo.getView(), R.id.btn_operation);
            AppRun.waitFor(10000, () -> "进入公众号".contentEquals(subInfo.mBtnOperation.getText()));
            // Exactly one row means the click followed the subscription once on the server, not
            // only on screen.
            assertEquals(1, follows(state, key));
            // A click on the button while it reads "进入公众号" opens the subscription's detail page
            // inside the same window.
            AppRun.click(subInfo.getView(), R.id.btn_operation);
            AppRun.waitFor(10000, () -> sub.getTopFragment() instanceof SubscriptionDetailFragment);
            // Both extra windows are torn down, newest first, before the test goes back to the
            // detail fragment still held by main.
            subWindow.pause().stop().destroy();
            webWindow.pause().stop().destroy();

            AppRun.click(detail.getView(), R.id.iv_info);
            SubscriptionInfoFragment info = AppRun.waitForTop(main, SubscriptionInfoFragment.class);
            AppRun.waitFor(10000, () -> "进入公众号".contentEquals(info.mBtnOperation.getText()));
            AppRun.click(info.getView(), R.id.iv_more);
            // The menu is a dialog containing rv_list. Its row 1 unfollows, which also pops back
            // to MainFragment.
            AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.rv_list) != null);
            AppRun.rowView(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list), 1).performClick();
            AppRun.waitForTop(main, MainFragment.class);
            assertEquals(0, follows(state, key));
        } finally {
            // Restoring the channel keeps later tests on the server's original setting.
            state.settings.put("channel", channel);
        }
    }

    /**
     * Counts the rows of "follows" whose "key" equals key, for example 1 after a follow and 0
     * after an unfollow. It iterates while holding the state's monitor, so code that locks the
     * same object cannot change the table mid-count.
     */
    private static int follows(State state, String key) {
        synchronized (state) {
            int n = 0;
            for (Map<String, Object> row : state.table("follows")) {
                n += key.equals(row.get("key")) ? 1 : 0;
            }
            return n;
        }
    }

    /**
     * Requires that each view on the path is a ViewGroup whose first child leads toward the
     * WebView; any other shape throws instead of returning.
     */
    private static WebView webView(View view) {
        while (!(view instanceof WebView)) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return (WebView) view;
    }
}
