/*
 * Drives one user journey through the running app against the test server and checks each step
 * twice: on screen, and in the server's state tables. Setup runs through AppRun.im as the other
 * member's device: a team is created and a message is sent into it. The team's announcement is
 * then published, shown in a dialog when the chat opens, edited, shown again, closed and deleted.
 * The openAnnouncements helper reaches the list from the current team chat each time. Every
 * onBackPressed is followed by a wait for the expected top screen, because later taps go to views
 * of that screen.
 */
package com.pelrevel.nim.module.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.GameScreens;
import com.pelrevel.nim.Steps;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.main.ui.MainFragment;
import com.pelrevel.nim.module.mine.ui.noticeAndBulletin.NoticeDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.State;

/**
 * The owner adds, reads, edits and deletes a team announcement from the team's profile; opening the team chat shows a
 * new (or newer) announcement once in a dialog; the system announcements open from the chats tab.
 */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementTest {

    @Test
    public void teamAnnouncementsAndSystemAnnouncements() throws Exception {
        LoginEntity me = AppRun.register("13902000041", "U2041");
        LoginEntity kale = AppRun.register("13902000042", "Kale2042");
        String created = AppRun.im(me.getUserInfo(), "createTeam", "{\"fields\":{\"Name\":\"Board2041\"},\"members\":[\""
                + kale.getUserInfo().getThirdAccId() + "\"]}");
        // Pulls the team id out of the JSON reply. For a reply holding "tid":"123" the result is
        // "123"; if the pattern finds no match, the whole reply is left in tid unchanged.
        String tid = created.replaceAll(".*\"tid\":\"([0-9]+)\".*", "$1");
        // The nanoTime suffix gives the message a uuid that differs on each run, and the team
        // message gives the conversation list a row to open.
        AppRun.im(kale.getUserInfo(), "send", "{\"uuid\":\"t-" + System.nanoTime() + "\",\"to\":\"" + tid
                + "\",\"type\":\"text\",\"sessionType\":\"Team\",\"content\":\"hello board\"}");
        MainActivity main = AppRun.startLoggedIn(me);
        ConversationFragment conversations = (ConversationFragment) ((MainFragment) main.findFragment(MainFragment.class))
                .findChildFragment(ConversationFragment.class);
        // The list fills asynchronously after login, so the first row is only tapped once one
        // exists; the next line expects that row to open a team chat.
        AppRun.waitFor(15000, () -> conversations.recyclerView.getChildCount() > 0);
        conversations.recyclerView.getChildAt(0).findViewById(R.id.layout_content).performClick();
        TeamChatFragment chat = AppRun.waitForTop(main, TeamChatFragment.class);
        AnnouncementListFragment list = openAnnouncements(main, chat);
        Steps.clickText(list.mTopBar, "发布");
        AddAnnouncementFragment add = AppRun.waitForTop(main, AddAnnouncementFragment.class);
        add.mEdContent.setText("Be kind");
        // Publishing with content but no title must be refused with the title toast, and the
        // screen stays on the add form for the retry.
        Steps.clickText(add.mTop, "发布");
        AppRun.waitForToast("请输入标题");
        add.mEdTitle.setText("Rules");
        Steps.clickText(add.mTop, "发布");
        AppRun.waitForTop(main, AnnouncementListFragment.class);
        AppRun.waitFor(10000, () -> Steps.shows(list.mList, "Rules"));
        // The server keeps the content under "announcement" in the tid's first record, so the
        // saved text is checked there as well as on screen.
        assertEquals("Be kind", TestServer.get().state.where("announcements", "tid", tid).get(0).get("announcement"));

        // Opening the team chat shows the new announcement once; 查看群公告 opens it.
        main.onBackPressed();
        // Back steps from the list, to the team profile, to the chat, and then to the tabs, so the
        // chat is opened anew and its announcement check runs.
        AppRun.waitForTop(main, TeamProfileDetailFragment.class);
        main.onBackPressed();
        AppRun.waitForTop(main, TeamChatFragment.class);
        main.onBackPressed();
        ChatRun.openFromConversations(main, tid, TeamChatFragment.class);
        AppRun.waitFor(10000, () -> GameScreens.dialogShows("Rules"));
        // The announcement dialog is found by its ll_content view, and the label tap goes through
        // Steps.clickText, which climbs to the nearest clickable parent.
        Steps.clickText(GameScreens.dialogWith(R.id.ll_content).getWindow().getDecorView(), "查看群公告");
        AnnouncementDetailFragment detail = AppRun.waitForTop(main, AnnouncementDetailFragment.class);
        AppRun.waitFor(10000, () -> "Be kind".equals(detail.mTvContent.getText().toString()));
        // Choosing to view the announcement must also dismiss the dialog.
        assertNull(GameScreens.dialogWith(R.id.ll_content));
        String published = (String) TestServer.get().state.where("announcements", "tid", tid).get(0).get("updateTime");
        // Waits until the server clock reads differently from the publish time, so the edit below
        // is stamped with a different updateTime than the first publication.
        AppRun.waitFor(5000, () -> !State.now().equals(published));
        AppRun.click(detail.getView(), R.id.tv_edit);
        EditAnnouncementFragment edit = AppRun.waitForTop(main, EditAnnouncementFragment.class);
        // The edit form loads the current text itself; typing before it arrives would be
        // overwritten.
        AppRun.waitFor(10000, () -> "Be kind".equals(edit.mEdContent.getText().toString()));
        edit.mEdContent.setText("Be very kind");
        Steps.clickText(edit.mTop, "保存");
        // The same detail instance is checked after saving, so the detail screen must refresh in
        // place rather than be replaced.
        AppRun.waitForTop(main, AnnouncementDetailFragment.class);
        AppRun.waitFor(10000, () -> "Be very kind".equals(detail.mTvContent.getText().toString()));
        assertEquals("Be very kind", TestServer.get().state.where("announcements", "tid", tid).get(0).get("announcement"));

        // The edited announcement is newer: it shows again and its close icon closes it; then it is not shown again.
        main.onBackPressed();
        AppRun.waitForTop(main, TeamChatFragment.class);
        main.onBackPressed();
        ChatRun.openFromConversations(main, tid, TeamChatFragment.class);
        // This time the dialog must show the edited content, proving a changed updateTime counts
        // as a new announcement.
        AppRun.waitFor(10000, () -> GameScreens.dialogShows("Be very kind"));
        GameScreens.dialogWith(R.id.iv_close).findViewById(R.id.iv_close).performClick();
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.ll_content) == null);
        // Closing with the icon, unlike the view button, keeps the user in the chat.
        assertTrue(main.getTopFragment() instanceof TeamChatFragment);
        main.onBackPressed();
        TeamChatFragment again = ChatRun.openFromConversations(main, tid, TeamChatFragment.class);
        // The notice bar shows once the announcement has loaded; the extra idle gives a dialog
        // time to appear before asserting none did.
        AppRun.waitFor(10000, () -> again.ll_notice.getVisibility() == android.view.View.VISIBLE);
        AppRun.idle(1000);
        assertNull(GameScreens.dialogWith(R.id.ll_content));

        AnnouncementListFragment list2 = openAnnouncements(main, again);
        Steps.clickText(list2.mList, "Rules");
        AnnouncementDetailFragment detail2 = AppRun.waitForTop(main, AnnouncementDetailFragment.class);
        AppRun.waitFor(10000, () -> "Be very kind".equals(detail2.mTvContent.getText().toString()));
        Steps.clickText(detail2.mTopBar, "删除");
        // Deleting asks for confirmation in a dialog with tv_sure; only after confirming do the
        // toast and the return to the list follow.
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.tv_sure) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        AppRun.waitForToast("删除成功");
        AppRun.waitForTop(main, AnnouncementListFragment.class);
        AppRun.waitFor(10000, () -> !Steps.shows(list2.mList, "Rules"));
        // The server's announcement table must hold no record for the tid after the delete.
        assertTrue(TestServer.get().state.where("announcements", "tid", tid).isEmpty());

        main.onBackPressed();
        AppRun.waitForTop(main, TeamProfileDetailFragment.class);
        main.onBackPressed();
        AppRun.waitForTop(main, TeamChatFragment.class);
        main.onBackPressed();
        AppRun.waitForTop(main, MainFragment.class);
        // The system announcement bar on the chats tab appears asynchronously; its row opens the
        // system list.
        AppRun.waitFor(10000, () -> conversations.announcementView.getVisibility() == android.view.View.VISIBLE);
        AppRun.click(conversations.getView(), R.id.tv_announcement);
        SystemAnnouncementFragment system = AppRun.waitForTop(main, SystemAnnouncementFragment.class);
        AppRun.waitFor(10000, () -> !system.notices.isEmpty());
        // The first loaded notice's title is whatever the server returns, so it is read rather
        // than hard-coded.
        String title = system.notices.get(0).getTitle();
        Steps.clickText(system.mList, title);
        AppRun.waitForTop(main, NoticeDetailFragment.class);
    }

    /** From the team chat's 更多 to the team profile, once it knows this account owns the team, then its announcements. */
    private static AnnouncementListFragment openAnnouncements(MainActivity main, TeamChatFragment chat) throws Exception {
        AppRun.click(chat.getView(), R.id.iv_more);
        TeamProfileDetailFragment profile = AppRun.waitForTop(main, TeamProfileDetailFragment.class);
        // The owner label arrives after the profile screen is shown.
        AppRun.waitFor(10000, () -> "群主管理".equals(profile.tv_team_info_manage.getText().toString()));
        AppRun.click(profile.getView(), R.id.layout_announcement);
        return AppRun.waitForTop(main, AnnouncementListFragment.class);
    }
}
