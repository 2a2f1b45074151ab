/*
 * Covers the find tab and a team chat's web tab under Robolectric against the test server.
 * findItemOpensItsWebPage adds a find item to the server, runs openFindItem and removes the item
 * in finally, so later tests see the usual items. The item is expected in the second list, which
 * "更多" reveals. Tapping it starts the web window with the item's absolute URL; the window refuses
 * floating without the overlay permission and finishes when closed. The team test enables the
 * first team tab for a new team through the server tables and checks that the chat loads that
 * tab's page.
 */
package com.pelrevel.nim.module.find.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.Taps;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.ui.TeamChatFragment;
import com.pelrevel.nim.module.contact.ui.ContactNewFragment;
import com.pelrevel.nim.module.contact.ui.ContactsHubTest;
import com.pelrevel.nim.module.contact.ui.GroupListFragment;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.main.ui.MainFragment;
import com.pelrevel.nim.module.main.ui.NewWebViewActvity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stub.server.State;

/**
 * The find tab lists the server's find items; "更多" shows the second list, and an item
 * opens its page in the web window; floating the page without the overlay permission is refused.
 * A team's web tab opens its page in the team chat's web page.
 */
@RunWith(RobolectricTestRunner.class)
public class FindTest {

    @Test
    public void findItemOpensItsWebPage() throws Exception {
        // The returned map is the new row. Keeping it lets the finally block remove exactly this
        // row from "findItems".
        Map<String, Object> item = TestServer.get().state.add("findItems", "placeType", "2", "itemName", "Find Web 24",
                "icon", "files/find-game.png", "url", "web/find24.html", "sort", 9);
        try {
            openFindItem();
        } finally {
            TestServer.get().state.table("findItems").remove(item);
        }
    }

    private void openFindItem() throws Exception {
        LoginEntity me = AppRun.register("13904000008", "Find Eight");
        MainActivity main = AppRun.startLoggedIn(me);
        MainFragment tabs = (MainFragment) main.findFragment(MainFragment.class);
        ViewGroup segment = tabs.getView().findViewById(R.id.tab_bottom);
        ViewGroup tabBar = (ViewGroup) segment.getChildAt(0);
        // Index 2 of the tab bar is the find tab.
        tabBar.getChildAt(2).performClick();
        // the indicator slides under the tapped tab
        AppRun.waitFor(5000, () -> segment.getChildCount() == 2 && segment.getChildAt(1).getLeft() == tabBar.getChildAt(2).getLeft()
                && segment.getChildAt(1).getWidth() == tabBar.getChildAt(2).getWidth());
        // The wait ends only when the indicator matches the find tab's left edge and width, so the
        // fragment is looked up after the tab switch has settled.
        FindFragment find = (FindFragment) tabs.findChildFragment(FindFragment.class);
        // Three items in the first list, plus the added item alone in the second.
        AppRun.waitFor(10000, () -> find.dynamicList.size() == 3 && find.dynamicList2.size() == 1);
        assertEquals("朋友圈", find.dynamicList.get(0).getItemName());
        // The item URLs are relative on the server and shown absolute, prefixed with the test
        // server's address and port.
        assertEquals("http://127.0.0.1:" + TestServer.get().port() + "/web/circle.html", find.dynamicList.get(0).getUrl());
        assertEquals("Find Web 24", find.dynamicList2.get(0).getItemName());

        assertEquals(View.GONE, find.list_new.getVisibility());
        // Row 3 of the first list, after its three items, is the one that reveals list_new.
        AppRun.rowView(find.list, 3).performClick();
        AppRun.waitFor(10000, () -> find.list_new.getVisibility() == View.VISIBLE);
        AppRun.rowView(find.list_new, 0).performClick();
        Intent[] started = {null};
        AppRun.waitFor(10000, () -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        Intent page = started[0];
        assertEquals(NewWebViewActvity.class.getName(), page.getComponent().getClassName());
        String url = "http://127.0.0.1:" + TestServer.get().port() + "/web/find24.html";
        // The started intent carries the absolute URL under "URL_KEY", and the web window loads it
        // unchanged.
        assertEquals(url, page.getStringExtra("URL_KEY"));

        // setup() takes the window through create, start and resume, and the idle lets its page
        // load before the WebView is read.
        NewWebViewActvity web = Robolectric.buildActivity(NewWebViewActvity.class, page).setup().get();
        AppRun.idle();
        WebView view = findWebView(web.findViewById(R.id.layout_web));
        AppRun.waitFor(10000, () -> url.equals(shadowOf(view).getLastLoadedUrl()));
        web.findViewById(R.id.layout_fc_info).performClick();
        AppRun.idle();
        // Without the overlay permission the window shows a refusal toast instead of floating the
        // page.
        AppRun.waitForToast("该功能需要打开浮窗权限");
        web.findViewById(R.id.layout_close).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void teamTabOpensItsWebPage() throws Exception {
        LoginEntity me = AppRun.register("13904000009", "Tab Nine");
        LoginEntity owner = AppRun.register("13904000010", "Tab Ten");
        // The user is listed as a member when the team is created, so the team shows in their
        // group list without a separate add.
        String team = AppRun.im(owner.getUserInfo(), "createTeam", "{\"type\":\"Advanced\",\"fields\":{\"Name\":\"Tab Team\"},"
                + "\"members\":[\"" + me.getUserInfo().getThirdAccId() + "\"]}");
        String tid = team.replaceAll("(?s).*\"tid\":\"(\\d+)\".*", "$1");
        State state = TestServer.get().state;
        // The first "teamTabs" row is the tab to enable. Its "tabUrl" is used later to build the
        // expected address.
        Map<String, Object> tab = state.table("teamTabs").get(0);
        // The choice row enables that tab for this team, recorded as the owner's action at the
        // current time.
        state.add("teamTabChoices", "tid", tid, "itemId", tab.get("id"), "enable", 1, "operId", owner.getUserInfo().getUserId(), "time", State.now());
        MainActivity main = AppRun.startLoggedIn(me);
        MainFragment tabs = (MainFragment) main.findFragment(MainFragment.class);
        ((ViewGroup) ((ViewGroup) tabs.getView().findViewById(R.id.tab_bottom)).getChildAt(0)).getChildAt(1).performClick();
        ContactNewFragment contacts = (ContactNewFragment) tabs.findChildFragment(ContactNewFragment.class);
        AppRun.waitFor(10000, () -> ((TabLayout) contacts.getView().findViewById(R.id.tab_layout)).getTabCount() > 1);
        ((TabLayout) contacts.getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        ListView groups = ContactsHubTest.page(contacts, GroupListFragment.class).getView().findViewById(R.id.list);
        AppRun.waitFor(10000, () -> groups.getAdapter().getCount() > 1);
        // Position count - 2 is the row just before the list's last entry, which this test takes
        // to be the new team.
        groups.getAdapter().getView(groups.getAdapter().getCount() - 2, null, groups).performClick();
        TeamChatFragment chat = AppRun.waitForTop(main, TeamChatFragment.class);
        RecyclerView tabStrip = chat.getView().findViewById(R.id.rv_tab);
        // The strip must show two entries, and index 1 is the one opened below.
        AppRun.waitFor(10000, () -> tabStrip.getAdapter() != null && tabStrip.getAdapter().getItemCount() == 2);
        // Scrolling first lets row 1 be laid out so rowView can return it.
        tabStrip.scrollToPosition(1);
        AppRun.rowView(tabStrip, 1).performClick();
        // The short idle lets the tab switch start before the container's visibility is polled.
        AppRun.idle(300);
        View page = chat.getView().findViewById(R.id.team_page_container);
        AppRun.waitFor(10000, () -> page.getVisibility() == View.VISIBLE);
        // The page's expected address is the server base followed by the tab's "tabUrl".
        AppRun.waitFor(10000, () -> ("http://127.0.0.1:" + TestServer.get().port() + "/" + tab.get("tabUrl"))
                .equals(shadowOf(findWebView(page.findViewById(R.id.layout_web))).getLastLoadedUrl()));
    }

    /**
     * Follows first children down to the WebView. Each view on the way must be a ViewGroup; any
     * other shape throws.
     */
    private static WebView findWebView(View view) {
        while (!(view instanceof WebView)) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return (WebView) view;
    }
}
