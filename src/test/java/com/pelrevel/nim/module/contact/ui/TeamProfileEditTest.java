/*
 * Checks, under Robolectric against the test server, the edits a team member can make on the team
 * profile. An owner account creates an advanced team through the IM stub and adds the user as an
 * ordinary member. The user opens the team from the contacts tab's group list and reaches the
 * profile from the chat's more icon. The same profile view is reused after each edit screen
 * closes, so the later waits check that it refreshes in place. The introduction save is first
 * expected to fail; the owner then makes the user a manager before the retry. The nickname edit
 * needs no role change.
 */
package com.pelrevel.nim.module.contact.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.ui.EditIntroduceFragment;
import com.pelrevel.nim.module.chat.ui.TeamChatFragment;
import com.pelrevel.nim.module.chat.ui.TeamProfileDetailFragment;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.main.ui.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The introduction and "more" edits, on the team profile: the team introduction (refused to
 * an ordinary member, saved once a manager) and the user's own nickname in the team.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamProfileEditTest {

    @Test
    public void editIntroductionAndMyTeamNick() throws Exception {
        LoginEntity me = AppRun.register("13907000322", "U7322");
        LoginEntity owner = AppRun.register("13907000323", "U7323");
        String myId = me.getUserInfo().getThirdAccId();
        String team = AppRun.im(owner.getUserInfo(), "createTeam", "{\"type\":\"Advanced\",\"fields\":{\"Name\":\"Edit Team\"}}");
        // The regex keeps only the digits of the "tid" field; a reply with "tid":"1024" yields
        // 1024. If there is no match, replaceAll returns the whole reply unchanged.
        String tid = team.replaceAll("(?s).*\"tid\":\"(\\d+)\".*", "$1");
        // The user joins as an ordinary member, the role the first introduction save is expected
        // to be refused for.
        AppRun.im(owner.getUserInfo(), "addMembers", "{\"tid\":\"" + tid + "\",\"accids\":[\"" + myId + "\"]}");
        MainActivity main = AppRun.startLoggedIn(me);
        MainFragment tabs = (MainFragment) main.findFragment(MainFragment.class);
        ((ViewGroup) ((ViewGroup) tabs.getView().findViewById(R.id.tab_bottom)).getChildAt(0)).getChildAt(1).performClick();
        ContactNewFragment contacts = (ContactNewFragment) tabs.findChildFragment(ContactNewFragment.class);
        AppRun.waitFor(10000, () -> contacts.getChildFragmentManager().getFragments().size() > 1);
        // The group list is the contacts fragment's child at index 1, so the wait first makes sure
        // that index exists.
        GroupListFragment groups = (GroupListFragment) contacts.getChildFragmentManager().getFragments().get(1);
        // "1个群聊" confirms the single team has loaded before its row is searched for.
        AppRun.waitFor(10000, () -> "1个群聊".contentEquals(groups.totalCountView.getText()));
        for (int i = 0; i < groups.contactAdapter.getCount(); i++) {
            // Only items of type 2 are clicked. With one team, that is a single click opening its
            // chat.
            if (((AbsContactItem) groups.contactAdapter.getItem(i)).getItemType() == 2) {
                groups.contactAdapter.getView(i, null, groups.mList).performClick();
            }
        }
        AppRun.click(AppRun.waitForTop(main, TeamChatFragment.class).getView(), R.id.iv_more);
        View profile = AppRun.waitForTop(main, TeamProfileDetailFragment.class).getView();
        AppRun.waitFor(10000, () -> "Edit Team".contentEquals(((TextView) profile.findViewById(R.id.tv_name)).getText()));
        // Pinning a team that has no recent chat yet creates its recent contact with the pin tag.
        AppRun.click(profile, R.id.switch_top);
        AppRun.waitFor(10000, () -> NIMClient.getService(MsgService.class).queryRecentContact(tid, SessionTypeEnum.Team) != null);
        // The AND keeps only bit 0, so other tag bits cannot make the pin check fail.
        assertEquals(1L, NIMClient.getService(MsgService.class).queryRecentContact(tid, SessionTypeEnum.Team).getTag() & 1L);

        AppRun.click(profile, R.id.layout_introduce);
        View introduce = AppRun.waitForTop(main, EditIntroduceFragment.class).getView();
        ((EditText) introduce.findViewById(R.id.et_introduce)).setText("周末一起打球");
        AppRun.click(introduce, R.id.topbar_item_right_text1);
        AppRun.waitForToast("修改失败,权限不足～");
        // The owner promotes the user to manager on the server; the idle second gives that change
        // time to reach the client before the retry.
        AppRun.im(owner.getUserInfo(), "setRole", "{\"tid\":\"" + tid + "\",\"accids\":[\"" + myId + "\"],\"manager\":true}");
        AppRun.idle(1000);
        // The edit screen stayed on top after the refusal, so the same view and text are saved
        // again.
        AppRun.click(introduce, R.id.topbar_item_right_text1);
        AppRun.waitForTop(main, TeamProfileDetailFragment.class);
        // The new introduction is checked in the server's team record as well as on screen.
        assertTrue(AppRun.im(owner.getUserInfo(), "team", "{\"tid\":\"" + tid + "\"}").contains("周末一起打球"));
        AppRun.waitFor(10000, () -> "周末一起打球".contentEquals(((TextView) profile.findViewById(R.id.tv_introduce)).getText()));

        AppRun.click(profile, R.id.layout_nick_name);
        View nick = AppRun.waitForTop(main, EditMoreProfileFragment.class).getView();
        ((EditText) nick.findViewById(R.id.et_content)).setText("七号");
        AppRun.click(nick, R.id.topbar_item_right_text1);
        AppRun.waitForTop(main, TeamProfileDetailFragment.class);
        // The nickname is looked up in the server's member list, where the user's team nickname is
        // stored.
        assertTrue(AppRun.im(owner.getUserInfo(), "members", "{\"tid\":\"" + tid + "\"}").contains("七号"));
        AppRun.waitFor(10000, () -> "七号".contentEquals(((TextView) profile.findViewById(R.id.tv_nick_name)).getText()));
    }
}
