/*
 * One scenario for a team chat, from the owner's side. The app creates the team through the SDK;
 * the test binds the first seeded tab and link rows to it through the app's API; members act
 * through the raw IM helper. The chat is opened from the conversation list, and each later step,
 * an @ mention, a revoke by a manager, tabs, links, the top-screen text, removal and re-adding, is
 * driven through the chat's views and checked in the member's history on the server or on screen.
 * Created passes the asynchronous createTeam result out to the waiting test through a one-element
 * array.
 */
package com.pelrevel.nim.module.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.Taps;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.main.ui.NewWebViewActvity;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.nim.session.action.ChatTopScreenAction;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * A member's message opens the team chat from the conversation list; the owner's text and an
 * "@" mention picked from the member list go to the team; that text, revoked by a manager, is re-edited;
 * the team's tabs show their pages, its links open; the top-screen text goes out, an empty one is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamChatTest {

    @Test
    public void teamChatMessagesMentionsTabsLinksAndTopScreen() throws Exception {
        LoginEntity me = AppRun.register("13901000011", "H1Owner");
        LoginEntity member = AppRun.register("13901000012", "H1Member");
        String memberId = member.getUserInfo().getThirdAccId();
        // This member never sends anything; the @ picker must still list them.
        String silentId = AppRun.register("13901000013", "H1Silent").getUserInfo().getThirdAccId();
        MainActivity main = AppRun.startLoggedIn(me);
        // Only the name is set; an Advanced team is created with an empty post script and both
        // accounts invited.
        Map<TeamFieldEnum, Serializable> fields = new HashMap<>();
        fields.put(TeamFieldEnum.Name, "H1Team");
        CreateTeamResult[] created = new CreateTeamResult[1];
        // createTeam answers asynchronously; Created stores the result in the array that the next
        // line polls.
        NIMClient.getService(TeamService.class).createTeam(fields, TeamTypeEnum.Advanced, "", Arrays.asList(memberId, silentId))
                .setCallback(new Created(created));
        AppRun.waitFor(10000, () -> created[0] != null);
        String tid = created[0].getTeam().getId();
        // The first rows of the seeded teamTabs and teamLinks tables are bound to the new team;
        // blockingFirst waits for each API call to answer.
        Map<String, Object> tab = TestServer.get().state.table("teamTabs").get(0);
        Map<String, Object> link = TestServer.get().state.table("teamLinks").get(0);
        RetrofitClient.getApi().setTeamTab(String.valueOf(tab.get("id")), tid).blockingFirst();
        RetrofitClient.getApi().addTeamLinkListByTeamID(String.valueOf(link.get("id")), me.getUserInfo().getUserId(), tid).blockingFirst();
        // The member's text is sent by a raw request to the team id, with a uuid made unique by
        // nanoTime.
        AppRun.im(member.getUserInfo(), "send", "{\"uuid\":\"t-" + System.nanoTime() + "\",\"to\":\"" + tid
                + "\",\"type\":\"text\",\"sessionType\":\"Team\",\"content\":\"hi team\"}");

        TeamChatFragment chat = ChatRun.openFromConversations(main, tid, TeamChatFragment.class);
        RecyclerView list = chat.getView().findViewById(R.id.messageListView);
        // One row: the member's message.
        AppRun.waitFor(10000, () -> list.getAdapter().getItemCount() == 1);

        EditText input = chat.getView().findViewById(R.id.nim_input_edit);
        input.setText("hello ");
        // The cursor goes to the end so the appended "@" follows "hello "; typing the "@" is what
        // opens the picker.
        input.setSelection(input.length());
        input.getText().append("@");
        AitContactSelectorFragment picker = AppRun.waitForTop(main, AitContactSelectorFragment.class);
        ListView members = picker.getView().findViewById(R.id.list);
        // Waits up to 30000 ms for the member list to fill.
        AppRun.waitFor(30000, () -> rowOf(members, "H1Member") != null);
        // the first opening names a member who has sent nothing
        assertNotNull(rowOf(members, "H1Silent"));
        rowOf(members, "H1Member").performClick();
        AppRun.waitForTop(main, TeamChatFragment.class);
        // The picked name is inserted with a trailing space after "hello ".
        assertEquals("hello @H1Member ", input.getText().toString());
        AppRun.click(chat.getView(), R.id.nim_send_button);
        AppRun.waitFor(10000, () -> ChatRun.history(member.getUserInfo(), "Team", tid).contains("hello @H1Member"));
        // The mention is stored as an ait array holding the member's account id.
        assertTrue(ChatRun.history(member.getUserInfo(), "Team", tid).contains("\"ait\":[\"" + memberId + "\"]"));

        // A manager revokes the owner's text: a tip takes its place, and a tap on it copies the text to edit again.
        AppRun.im(me.getUserInfo(), "setRole", "{\"tid\":\"" + tid + "\",\"accids\":[\"" + memberId + "\"],\"manager\":true}");
        JSONArray held = new JSONObject(ChatRun.history(member.getUserInfo(), "Team", tid)).getJSONArray("data");
        // The last element of data is revoked; the check below expects it to be the owner's
        // mention.
        AppRun.im(member.getUserInfo(), "revoke", "{\"uuid\":\"" + held.getJSONObject(held.length() - 1).getString("uuid") + "\"}");
        // Position 1 without a nim_message_row view is the revoke tip that replaced the text.
        AppRun.waitFor(10000, () -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null
                && list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.nim_message_row) == null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppRun.waitForToast("已复制，可粘贴后重新编辑");
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello @H1Member ", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        RecyclerView tabs = chat.getView().findViewById(R.id.rv_tab);
        // Two tabs: position 0 brings back the message list and position 1 the bound tab's page,
        // as the clicks below show.
        AppRun.waitFor(10000, () -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() == 2);
        // Both tabs fit on the strip: each takes its own width.
        AppRun.waitFor(10000, () -> tabs.findViewHolderForAdapterPosition(1) != null);
        tabs.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppRun.waitFor(10000, () -> chat.getView().findViewById(R.id.team_page_container).getVisibility() == View.VISIBLE);
        // The page's WebFragment url ends with the seeded tabUrl.
        assertTrue(((WebFragment) chat.tabFragments.get(0)).url.endsWith((String) tab.get("tabUrl")));
        tabs.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.waitFor(10000, () -> chat.getView().findViewById(R.id.message_fragment_container).getVisibility() == View.VISIBLE);

        // The owner's team has a link: its menu button shows.
        assertEquals(View.VISIBLE, chat.iv_open_team_customer.getVisibility());
        AppRun.click(chat.getView(), R.id.iv_open_team_customer);
        assertEquals(View.VISIBLE, chat.rl_team_customer.getVisibility());
        RecyclerView links = chat.getView().findViewById(R.id.rv_url_team);
        AppRun.waitFor(10000, () -> links.getAdapter() != null && links.findViewHolderForAdapterPosition(0) != null);
        links.findViewHolderForAdapterPosition(0).itemView.performClick();
        // getNextStartedActivity takes each intent off the queue, so the one found is kept in the
        // array.
        Intent[] started = {null};
        AppRun.waitFor(10000, () -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        Intent web = started[0];
        // The link opens NewWebViewActvity with URL_KEY ending in the seeded linkUrl.
        assertEquals(NewWebViewActvity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("URL_KEY").endsWith((String) link.get("linkUrl")));
        AppRun.click(chat.getView(), R.id.iv_close_team);

        AppRun.click(chat.getView(), R.id.nim_more_button);
        GridView actions = chat.getView().findViewById(R.id.nim_actions_grid);
        // The top-screen action is found by its type rather than its grid position.
        for (int i = 0; i < actions.getAdapter().getCount(); i++) {
            if (actions.getAdapter().getItem(i) instanceof ChatTopScreenAction) {
                actions.performItemClick(null, i, i);
            }
        }
        ChatTopScreenFragment top = AppRun.waitForTop(main, ChatTopScreenFragment.class);
        AppRun.click(top.getView(), R.id.btn_send);
        // An empty text is refused with 请输入霸屏内容; with text, the screen closes back to the chat.
        AppRun.waitForToast("请输入霸屏内容");
        ((EditText) top.getView().findViewById(R.id.et_content)).setText("on top of the team");
        AppRun.click(top.getView(), R.id.btn_send);
        AppRun.waitForTop(main, TeamChatFragment.class);
        AppRun.waitFor(10000, () -> ChatRun.history(member.getUserInfo(), "Team", tid).contains("on top of the team"));
        // The message is stored with topScreen set to 1.
        assertTrue(ChatRun.history(member.getUserInfo(), "Team", tid).contains("\"topScreen\":1"));

        // Made an ordinary member, the user is removed and added back: the tip goes and the input comes back.
        String myId = me.getUserInfo().getThirdAccId();
        // Ownership passes to the member, so the member can then remove me.
        AppRun.im(me.getUserInfo(), "transferTeam", "{\"tid\":\"" + tid + "\",\"accid\":\"" + memberId + "\"}");
        AppRun.im(member.getUserInfo(), "removeMembers", "{\"tid\":\"" + tid + "\",\"accids\":[\"" + myId + "\"]}");
        View tip = chat.getView().findViewById(R.id.invalid_team_tip);
        View inputBar = chat.getView().findViewById(R.id.nim_input_bar);
        // Removed, the user gets the invalid-team tip and no input bar; re-added, both are
        // reversed.
        AppRun.waitFor(10000, () -> tip.getVisibility() == View.VISIBLE && inputBar.getVisibility() == View.GONE);
        AppRun.im(member.getUserInfo(), "addMembers", "{\"tid\":\"" + tid + "\",\"accids\":[\"" + myId + "\"]}");
        AppRun.waitFor(10000, () -> tip.getVisibility() == View.GONE && inputBar.getVisibility() == View.VISIBLE);
    }

    /** The member list's row that shows the name, or null. */
    private static View rowOf(ListView members, String name) {
        // Rows whose nim_contact_name is missing or not a TextView are skipped; null when no
        // attached row matches.
        for (int i = 0; i < members.getChildCount(); i++) {
            View row = members.getChildAt(i);
            if (row.findViewById(R.id.nim_contact_name) instanceof android.widget.TextView
                    && name.equals(((android.widget.TextView) row.findViewById(R.id.nim_contact_name)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    /**
     * onResult stores the result whatever code or exception comes with it, so the test's wait only
     * tells whether a result arrived.
     */
    private static final class Created extends RequestCallbackWrapper<CreateTeamResult> {
        private final CreateTeamResult[] out;

        Created(CreateTeamResult[] out) {
            this.out = out;
        }

        @Override
        public void onResult(int code, CreateTeamResult result, Throwable exception) {
            out[0] = result;
        }
    }
}
