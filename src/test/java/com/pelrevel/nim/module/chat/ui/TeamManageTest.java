/*
 * Drives the team screens end to end under Robolectric against the in-process TestServer, with
 * each outcome checked both in the shown views and in the server's state or IM query replies. Each
 * test registers its own users with distinct phone numbers, builds a team through createTeam,
 * starts the app logged in and reaches the team profile through openProfile. Every step then
 * clicks real views and waits, with a timeout, for the expected fragment to be on top before it
 * touches that fragment's fields, so the order of screens is part of each test. The team helper
 * returns the raw JSON of the IM team query, which the tests search with contains.
 */
package com.pelrevel.nim.module.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.GameScreens;
import com.pelrevel.nim.RedPackRun;
import com.pelrevel.nim.Steps;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.api.result.entity.UserInfo;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.contact.ui.ContactNewFragment;
import com.pelrevel.nim.module.contact.ui.ContactSelectFragment;
import com.pelrevel.nim.module.contact.ui.CustomerListFragment;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.main.ui.MainFragment;
import com.pelrevel.nim.module.main.ui.NewWebViewActvity;
import com.pelrevel.nim.net.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.SpUtils;

/** A team's profile and management (name, invite and update modes, members, mute, dedicated customers, dismiss or quit) and the customer service list. */
@RunWith(RobolectricTestRunner.class)
public class TeamManageTest {

    @Test
    public void editInviteMuteAndDismiss() throws Exception {
        // Three users are registered, but only Plum is made a direct friend at the next lines, so
        // Plum is the one the contact picker can offer; Pear joins through createTeam instead.
        LoginEntity me = AppRun.register("13902000031", "U2031");
        LoginEntity pear = AppRun.register("13902000032", "Pear2032");
        LoginEntity plum = AppRun.register("13902000033", "Plum2033");
        String pearId = pear.getUserInfo().getThirdAccId();
        String plumId = plum.getUserInfo().getThirdAccId();
        AppRun.im(me.getUserInfo(), "addFriend", "{\"accid\":\"" + plumId + "\",\"verify\":\"DIRECT_ADD\"}");
        // Me becomes owner with Pear as the only other member, and Pear's message puts the team
        // into the chat list that openProfile taps.
        String tid = createTeam(me, pear, "Grove2031");
        MainActivity main = AppRun.startLoggedIn(me);
        TeamProfileDetailFragment profile = openProfile(main);

        AppRun.click(profile.getView(), R.id.layout_team_name);
        TeamInfoChangeEditFragment edit = AppRun.waitForTop(main, TeamInfoChangeEditFragment.class);
        // Waiting until the field holds the current name confirms it was filled from the team
        // before the test types over it.
        AppRun.waitFor(10000, () -> "Grove2031".equals(edit.editText.getText().toString()));
        edit.editText.setText("New Grove");
        // A name with a space is rejected by a toast and the edit screen stays open; the name
        // without a space is then saved and the profile comes back on top.
        Steps.clickText(edit.mTopBar, "保存");
        AppRun.waitForToast("群名称不能包含空格");
        edit.editText.setText("NewGrove");
        Steps.clickText(edit.mTopBar, "保存");
        AppRun.waitForTop(main, TeamProfileDetailFragment.class);
        AppRun.waitFor(10000, () -> "NewGrove".equals(profile.mTvTeamName.getText().toString()));
        // The rename is checked on the server as well, in the team query's JSON, not only in the
        // profile label.
        assertTrue(team(me.getUserInfo(), tid).contains("\"name\":\"NewGrove\""));

        // The invite and the info update modes: each picked mode shows, and the loading dialog closes.
        AppRun.click(profile.getView(), R.id.layout_invite);
        // The picker dialog lists the TeamHelper labels, so the label is clicked inside the shown
        // dialog's decor view.
        AppRun.waitFor(10000, () -> GameScreens.dialogShows(TeamHelper.INVITE_ALL));
        Steps.clickText(RedPackRun.shownDialog().getWindow().getDecorView(), TeamHelper.INVITE_ALL);
        AppRun.waitFor(10000, () -> TeamHelper.INVITE_ALL.equals(profile.mTvInvite.getText().toString()));
        // After the change is applied the loading dialog must be gone, not left over the profile.
        assertFalse(GameScreens.loadingShows());
        AppRun.click(profile.getView(), R.id.layout_info_update);
        AppRun.waitFor(10000, () -> GameScreens.dialogShows(TeamHelper.UPDATE_ALL));
        Steps.clickText(RedPackRun.shownDialog().getWindow().getDecorView(), TeamHelper.UPDATE_ALL);
        AppRun.waitFor(10000, () -> TeamHelper.UPDATE_ALL.equals(profile.mTvInfoUpdate.getText().toString()));
        assertFalse(GameScreens.loadingShows());

        // Tapping the member count opens the contact picker used to invite.
        profile.mTvNum.performClick();
        ContactSelectFragment select = AppRun.waitForTop(main, ContactSelectFragment.class);
        // Confirming with nothing picked gives a toast and leaves the picker on top, so the later
        // selection happens on the same fragment.
        AppRun.click(select.getView(), R.id.btn_ok);
        AppRun.waitForToast("请选择联系人");
        AppRun.waitFor(10000, () -> Steps.shows(select.getView(), "Plum2033"));
        Steps.clickText(select.getView(), "Plum2033");
        AppRun.click(select.getView(), R.id.btn_ok);
        AppRun.waitForTop(main, TeamProfileDetailFragment.class);
        // The team grows from 2 members (me and Pear) to 3 once Plum is invited, and the server
        // count is awaited before the label.
        AppRun.waitFor(10000, () -> team(me.getUserInfo(), tid).contains("\"size\":3"));
        AppRun.waitFor(10000, () -> "全部群成员(3)".equals(profile.mTvNum.getText().toString()) && Steps.shows(profile.getView(), "Plum2033"));

        AppRun.click(profile.getView(), R.id.layout_more);
        TeamMemberListFragment list = AppRun.waitForTop(main, TeamMemberListFragment.class);
        AppRun.waitFor(10000, () -> Steps.shows(list.mList, "Pear2032"));
        Steps.clickText(list.mList, "Pear2032");
        TeamMemberInfoFragment info = AppRun.waitForTop(main, TeamMemberInfoFragment.class);
        // Pear's identity must have loaded as an ordinary member before the mute row is tapped.
        AppRun.waitFor(10000, () -> "普通成员".equals(((TextView) info.getView().findViewById(R.id.tv_identity)).getText().toString()));
        AppRun.click(info.getView(), R.id.layout_mute);
        TeamMemberMuteFragment mute = AppRun.waitForTop(main, TeamMemberMuteFragment.class);
        // Picking the 30-minute row stores a mute of 30 minutes; at this point it is the only mute
        // of the team, so the first row of mutes for tid is it.
        Steps.clickText(mute.mList, "30分钟");
        Steps.clickText(mute.mTopBar, "完成");
        AppRun.waitForTop(main, TeamMemberInfoFragment.class);
        AppRun.waitFor(10000, () -> AppRun.im(me.getUserInfo(), "member", "{\"tid\":\"" + tid + "\",\"accid\":\"" + pearId + "\"}")
                .contains("\"mute\":true"));
        assertEquals(30, TestServer.get().state.where("mutes", "tid", tid).get(0).get("minute"));
        // A custom mute of the picker's default 0天/1时 is 60 minutes.
        main.onBackPressed();
        AppRun.waitForTop(main, TeamMemberListFragment.class);
        // Back on the member list, whose rows remain, Plum is opened next.
        Steps.clickText(list.mList, "Plum2033");
        TeamMemberInfoFragment plumInfo = AppRun.waitForTop(main, TeamMemberInfoFragment.class);
        AppRun.waitFor(10000, () -> "普通成员".equals(((TextView) plumInfo.getView().findViewById(R.id.tv_identity)).getText().toString()));
        AppRun.click(plumInfo.getView(), R.id.layout_mute);
        TeamMemberMuteFragment custom = AppRun.waitForTop(main, TeamMemberMuteFragment.class);
        Steps.clickText(custom.mList, "自定义");
        // The time picker's confirm dialog is accepted unchanged, so the default 0 days and 1 hour
        // apply.
        AppRun.waitFor(10000, () -> GameScreens.dialogShows("确定"));
        Steps.clickText(RedPackRun.shownDialog().getWindow().getDecorView(), "确定");
        AppRun.waitFor(10000, () -> Steps.shows(custom.mList, "自定义（1小时）"));
        Steps.clickText(custom.mTopBar, "完成");
        AppRun.waitForTop(main, TeamMemberInfoFragment.class);
        // Plum's mute row is awaited by account, since the team now also has Pear's; 0 days × 1440
        // + 1 hour × 60 gives the 60 minutes asserted.
        AppRun.waitFor(10000, () -> !TestServer.get().state.where("mutes", "accid", plumId).isEmpty());
        assertEquals(60, TestServer.get().state.where("mutes", "accid", plumId).get(0).get("minute"));
        main.onBackPressed();
        AppRun.waitForTop(main, TeamMemberListFragment.class);
        // Two backs go from member info to the member list and then to the profile.
        main.onBackPressed();
        AppRun.waitForTop(main, TeamProfileDetailFragment.class);

        // For the owner the operation button dismisses the team; the app returns to the main
        // screen and the state query then shows an empty teams list.
        AppRun.click(profile.getView(), R.id.btn_operation);
        AppRun.waitForTop(main, MainFragment.class);
        assertTrue(AppRun.im(me.getUserInfo(), "state", "{}").contains("\"teams\":[]"));
    }

    @Test
    public void dedicatedCustomers() throws Exception {
        // Help2036 is never in the team; it is expected later in the customer service list and in
        // the customer picker.
        LoginEntity me = AppRun.register("13902000034", "U2034");
        LoginEntity fern = AppRun.register("13902000035", "Fern2035");
        AppRun.register("13902000036", "Help2036");
        // Both Help and me are set to star 9 in the server state, and both are later expected in
        // the customer service list.
        TestServer.get().state.byPhone("13902000036").star = 9;
        // helpId is the server user id, which the P2P chat receives as its account and the
        // customer picker shows as a row.
        String helpId = TestServer.get().state.byPhone("13902000036").userId;
        TestServer.get().state.byPhone("13902000034").star = 9;
        String tid = createTeam(me, fern, "Desk2034");
        // The channel the server names and a former start of the app stored: with it the contacts show the customer service tab.
        String channel = TestServer.get().state.settings.put("channel", "sampleuser");
        SpUtils.put(RuntimeEnvironment.getApplication(), "keyname", "sampleuser");
        MainActivity main;
        MainFragment tabs;
        // The put returned the former channel setting, and the finally writes it back even if the
        // start or the tab clicks fail, because the TestServer state is shared.
        try {
            main = AppRun.startLoggedIn(me);
            tabs = (MainFragment) main.findFragment(MainFragment.class);
            Steps.clickText(tabs.getView(), "通讯录");
            Steps.clickText(tabs.getView(), "客服");
        } finally {
            TestServer.get().state.settings.put("channel", channel);
        }
        // CustomerListFragment sits two levels down, under ContactNewFragment inside MainFragment,
        // and both must exist before the cast below.
        AppRun.waitFor(10000, () -> tabs.findChildFragment(ContactNewFragment.class) != null && tabs.findChildFragment(ContactNewFragment.class).findChildFragment(CustomerListFragment.class) != null);
        CustomerListFragment service = (CustomerListFragment) tabs.findChildFragment(ContactNewFragment.class)
                .findChildFragment(CustomerListFragment.class);
        AppRun.waitFor(10000, () -> Steps.shows(service.getView(), "U2034") && Steps.shows(service.getView(), "Help2036"));
        // Tapping one's own entry shows a toast and opens no chat.
        Steps.clickText(service.getView(), "U2034");
        AppRun.waitForToast("不能给自己发消息");
        Steps.clickText(service.getView(), "Help2036");
        P2PChatFragment chat = AppRun.waitForTop(main, P2PChatFragment.class);
        assertEquals(helpId, chat.getArguments().getString("account"));
        main.onBackPressed();
        AppRun.waitForTop(main, MainFragment.class);
        // Returning to the chats tab shows the conversation list that openProfile taps.
        Steps.clickText(tabs.getView(), "消息");
        TeamProfileDetailFragment profile = openProfile(main);

        AppRun.click(profile.getView(), R.id.team_manage_info);
        TeamManageInfoFragment manage = AppRun.waitForTop(main, TeamManageInfoFragment.class);
        // Toggling switch_mute_state makes layout_customer_team visible, and only then can it be
        // tapped.
        manage.switch_mute_state.performClick();
        AppRun.waitFor(10000, () -> manage.layout_customer_team.getVisibility() == android.view.View.VISIBLE);
        manage.layout_customer_team.performClick();
        TeamDedicatedCustomerFragment customers = AppRun.waitForTop(main, TeamDedicatedCustomerFragment.class);
        // The empty label shows because no customer has been chosen for this team yet.
        AppRun.waitFor(10000, () -> customers.mTvEmpty.getVisibility() == android.view.View.VISIBLE);
        customers.mTvAction.performClick();
        CustomerSelectFragment select = AppRun.waitForTop(main, CustomerSelectFragment.class);
        AppRun.waitFor(10000, () -> Steps.shows(select.getView(), helpId) && Steps.shows(select.getView(), "Help2036"));
        // The row is picked by the id text, which the picker shows next to the name.
        Steps.clickText(select.getView(), helpId);
        AppRun.click(select.getView(), R.id.tv_finish);
        AppRun.waitForTop(main, TeamDedicatedCustomerFragment.class);
        AppRun.waitFor(10000, () -> Steps.shows(customers.mList, "Help2036"));
        // The choice is stored on the server with itemId equal to Help's user id.
        assertEquals(helpId, TestServer.get().state.where("teamCustomerChoices", "tid", tid).get(0).get("itemId"));

        // A tap on a team link's row opens its web page, and the link stays.
        Object linkId = TestServer.get().state.table("teamLinks").get(0).get("id");
        // The first server team link is attached to this team through the API directly;
        // blockingFirst waits for the reply before the screens are used.
        RetrofitClient.getApi().addTeamLinkListByTeamID(String.valueOf(linkId), me.getUserInfo().getUserId(), tid).blockingFirst();
        main.onBackPressed();
        AppRun.waitForTop(main, TeamManageInfoFragment.class);
        // Toggling switch_url reveals layout_url_team, which opens the same
        // TeamDedicatedCustomerFragment class, here listing links.
        manage.switch_url.performClick();
        AppRun.waitFor(10000, () -> manage.layout_url_team.getVisibility() == android.view.View.VISIBLE);
        manage.layout_url_team.performClick();
        TeamDedicatedCustomerFragment links = AppRun.waitForTop(main, TeamDedicatedCustomerFragment.class);
        Steps.clickText(links.mList, "官网");
        // A one-element array lets the lambda store the intent, since a captured local must be
        // effectively final.
        Intent[] web = {null};
        // getNextStartedActivity consumes the next started intent, so the poll ends on the first
        // non-null one, which is then asserted.
        AppRun.waitFor(10000, () -> (web[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(NewWebViewActvity.class.getName(), web[0].getComponent().getClassName());
        assertTrue(web[0].getStringExtra("URL_KEY").endsWith("web/index.html"));
        assertTrue(Steps.shows(links.mList, "官网"));
        // Tapping the link does not add a second choice: the team still has exactly one link row.
        assertEquals(1, TestServer.get().state.where("teamLinkChoices", "tid", tid).size());
    }

    @Test
    public void memberMayNotChangeRulesAndQuits() throws Exception {
        // Here the owner is another user and me is the plain member, so the operation button reads
        // quit instead of dismiss.
        LoginEntity owner = AppRun.register("13902000037", "U2037");
        LoginEntity me = AppRun.register("13902000038", "Reed2038");
        String tid = createTeam(owner, me, "Pond2037");
        MainActivity main = AppRun.startLoggedIn(me);
        TeamProfileDetailFragment profile = openProfile(main);
        AppRun.waitFor(10000, () -> "退出群聊".equals(profile.mBtnOperation.getText().toString()));

        // The authentication row is refused to a member with a toast naming owners and admins.
        AppRun.click(profile.getView(), R.id.layout_authentication);
        AppRun.waitForToast("仅群主和管理员可修改");
        AppRun.click(profile.getView(), R.id.btn_operation);
        AppRun.waitForTop(main, MainFragment.class);
        // After quitting, the owner's team query shows the size going from 2 to 1.
        assertTrue(team(owner.getUserInfo(), tid).contains("\"size\":1"));
    }

    /** A team of the user with one member, who says something so that it shows among the chats. */
    private static String createTeam(LoginEntity owner, LoginEntity member, String name) throws Exception {
        // The IM createTeam call takes the name as a custom field and the member's third-party
        // account id as the only member.
        String created = AppRun.im(owner.getUserInfo(), "createTeam", "{\"fields\":{\"Name\":\"" + name + "\"},\"members\":[\""
                + member.getUserInfo().getThirdAccId() + "\"]}");
        // The greedy pattern keeps just the digits of the tid field, for example a reply
        // containing "tid":"123" becomes 123; a reply with no match is returned unchanged.
        String tid = created.replaceAll(".*\"tid\":\"([0-9]+)\".*", "$1");
        // nanoTime keeps the message uuid unique across calls, and the team message makes the team
        // appear among the chats.
        AppRun.im(member.getUserInfo(), "send", "{\"uuid\":\"t-" + System.nanoTime() + "\",\"to\":\"" + tid
                + "\",\"type\":\"text\",\"sessionType\":\"Team\",\"content\":\"hi team\"}");
        return tid;
    }

    /** Opens the team's chat from the chats tab and its profile from the chat's more button, once the members are known. */
    private static TeamProfileDetailFragment openProfile(MainActivity main) throws Exception {
        ConversationFragment conversations = (ConversationFragment) ((MainFragment) main.findFragment(MainFragment.class))
                .findChildFragment(ConversationFragment.class);
        // Up to 15 seconds are allowed for the chat list to fill; the first row is then taken, so
        // callers must leave the team as the top conversation.
        AppRun.waitFor(15000, () -> conversations.recyclerView.getChildCount() > 0);
        conversations.recyclerView.getChildAt(0).findViewById(R.id.layout_content).performClick();
        TeamChatFragment chat = AppRun.waitForTop(main, TeamChatFragment.class);
        AppRun.click(chat.getView(), R.id.iv_more);
        TeamProfileDetailFragment profile = AppRun.waitForTop(main, TeamProfileDetailFragment.class);
        // selfMember being set marks that the members have loaded, which callers rely on before
        // reading identity-dependent views such as the operation button.
        AppRun.waitFor(10000, () -> profile.selfMember != null);
        return profile;
    }

    private static String team(UserInfo who, String tid) throws Exception {
        return AppRun.im(who, "team", "{\"tid\":\"" + tid + "\"}");
    }
}
