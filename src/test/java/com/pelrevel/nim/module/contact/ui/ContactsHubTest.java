/*
 * Covers the contacts tab's request, team and group-chat flows. A request other made before login
 * is accepted from the verify list, and the friend count goes from 0 to 1. A team other creates is
 * found by its tid, after a miss on an unknown ID, and joined from its profile, so the group count
 * reaches 1. Starting a group chat with the friend from menu row 3 opens a team chat, and other's
 * state must name it 高级群. page() waits for the contacts pager to create the wanted child page and
 * returns it.
 */
package com.pelrevel.nim.module.contact.ui;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.GameScreens;
import com.pelrevel.nim.Steps;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.ui.TeamChatFragment;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.main.ui.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The contacts tab; a friend request another user sent is accepted from the new-friend
 * requests and the friend shows in the friend list; a team found by its ID is joined from its profile
 * and shows in the group list; 发起群聊 with the friend makes a team and opens its chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsHubTest {

    @Test
    public void acceptFriendRequestAndJoinTeam() throws Exception {
        LoginEntity me = AppRun.register("13904000001", "Hub One");
        LoginEntity other = AppRun.register("13904000002", "Hub Two");
        String myId = me.getUserInfo().getThirdAccId();
        // The request carries a note (msg "hi") and is waiting in me's verify list at login.
        AppRun.im(other.getUserInfo(), "addFriend", "{\"accid\":\"" + myId + "\",\"verify\":\"VERIFY_REQUEST\",\"msg\":\"hi\"}");
        MainActivity main = AppRun.startLoggedIn(me);
        MainFragment tabs = (MainFragment) main.findFragment(MainFragment.class);
        ViewGroup tabBar = (ViewGroup) ((ViewGroup) tabs.getView().findViewById(R.id.tab_bottom)).getChildAt(0);
        tabBar.getChildAt(1).performClick();
        ContactNewFragment contacts = (ContactNewFragment) tabs.findChildFragment(ContactNewFragment.class);
        FriendListFragment friends = page(contacts, FriendListFragment.class);
        AppRun.waitFor(10000, () -> "0位好友".contentEquals(friends.friendCountText.getText()));

        AppRun.click(contacts.getView(), R.id.layout_contact_verify_remind);
        VerifyFragment verify = AppRun.waitForTop(main, VerifyFragment.class);
        AppRun.waitFor(10000, () -> verify.items.size() == 1 && verify.mList.getChildCount() > 0);
        // Tapping the request opens a confirm dialog, and its btn_sure accepts.
        verify.mList.performItemClick(verify.mList.getChildAt(0), 0, 0);
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.btn_sure) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        AppRun.waitForToast("已添加为好友");
        // After acceptance, other's IM state must list me's account.
        assertTrue(AppRun.im(other.getUserInfo(), "state", "{}").contains("\"accid\":\"" + myId + "\""));
        // Tapping the same request again only shows that it was already handled.
        verify.mList.performItemClick(verify.mList.getChildAt(0), 0, 0);
        AppRun.waitForToast("该申请已处理");
        verify.pop();
        // The friend page's count updates once the verify screen is closed.
        AppRun.waitFor(10000, () -> "1位好友".contentEquals(friends.friendCountText.getText()));

        String team = AppRun.im(other.getUserInfo(), "createTeam", "{\"type\":\"Advanced\",\"fields\":{\"Name\":\"Hub Team\"}}");
        // Pulls the digits of "tid" out of the create response. If the pattern does not match,
        // replaceAll leaves the whole response unchanged.
        String tid = team.replaceAll("(?s).*\"tid\":\"(\\d+)\".*", "$1");
        // Row 0 of the "+" menu opens a search that also finds teams, and here an unknown ID gives
        // the group-not-found line.
        AddFriendTest.menuRow(contacts, 0).performClick();
        AddFriendFragment search = AppRun.waitForTop(main, AddFriendFragment.class);
        search.mEtPhone.setText("99999999");
        AppRun.click(search.getView(), R.id.btn_search);
        AppRun.waitFor(10000, () -> "该群组不存在,请检查你输入的ID是否正确".contentEquals(search.tv_search_content.getText()));
        search.mEtPhone.setText(tid);
        AppRun.click(search.getView(), R.id.btn_search);
        GroupProfileFragment profile = AppRun.waitForTop(main, GroupProfileFragment.class);
        AppRun.waitFor(10000, () -> "Hub Team".equals(profile.mTvName.getText().toString()));
        AppRun.click(profile.getView(), R.id.btn_apply);
        AppRun.waitForToast("加入成功");
        // After joining, the team's member list must contain me's account.
        assertTrue(AppRun.im(other.getUserInfo(), "members", "{\"tid\":\"" + tid + "\"}").contains(myId));
        GroupListFragment groups = page(contacts, GroupListFragment.class);
        AppRun.waitFor(10000, () -> "1个群聊".contentEquals(groups.totalCountView.getText()));

        AddFriendTest.menuRow(contacts, 3).performClick();
        ContactSelectFragment pick = AppRun.waitForTop(main, ContactSelectFragment.class);
        Steps.clickText(pick.getView(), "Hub Two");
        AppRun.click(pick.getView(), R.id.btn_ok);
        AppRun.waitForTop(main, TeamChatFragment.class);
        // The new team must appear in other's state with the name 高级群.
        assertTrue(AppRun.im(other.getUserInfo(), "state", "{}").contains("\"name\":\"高级群\""));
    }

    /** The contacts tab's page of the given type, once the pager has made it. */
    public static <T extends Fragment> T page(ContactNewFragment contacts, Class<T> type) throws Exception {
        // The pager creates its pages lazily, so the wait is for at least two pages, one of which
        // has the wanted type.
        AppRun.waitFor(10000, () -> contacts.getChildFragmentManager().getFragments().size() >= 2
                && contacts.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        // Returns the first page of that type. If none is found, AssertionError names the missing
        // type.
        for (Fragment page : contacts.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return type.cast(page);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }
}
