/*
 * Adds two notices straight to the server state, then reads the list and detail screens through
 * MineRun helpers and checks the server's view records. The older notice is deleted through the
 * API while the other one's detail is open, and the list still shows its row, so tapping that row
 * gives the not-found toast. The walk ends by backing out to the main page and going through
 * settings to the help center.
 */
package com.pelrevel.nim.module.mine.ui.noticeAndBulletin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.mine.ui.HelpCenterFragment;
import com.pelrevel.nim.module.mine.ui.HelpDetailFragment;
import com.pelrevel.nim.module.mine.ui.MineFragment;
import com.pelrevel.nim.module.mine.ui.MineRun;
import com.pelrevel.nim.module.mine.ui.SetFragment;
import com.pelrevel.nim.net.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stub.server.State;

/**
 * The Mine tab's notices list the server's notices newest first; one opens with its text
 * and counts as read, one removed meanwhile is told missing. Settings' help center lists the help
 * documents and opens one.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeAndHelpTest {

    @Test
    public void noticesAndHelpDocumentsOpen() throws Exception {
        LoginEntity me = AppRun.register("13908000101", "Reader");
        State state = TestServer.get().state;
        // Added before the other notice, it is expected second in the list.
        Map<String, Object> gone = state.add("notices", "title", "将被删除", "content", "旧公告", "type", "1",
                "sendTime", State.now(), "createTime", State.now());
        Map<String, Object> fresh = state.add("notices", "title", "春节活动", "content", "春节期间签到双倍奖励。", "type", "1",
                "sendTime", State.now(), "createTime", State.now());
        MainActivity main = AppRun.startLoggedIn(me);
        MineFragment mine = MineRun.openMine(main);
        MineRun.openMenu(mine, "公告通知");
        NoticeAndBulletinFragment list = AppRun.waitForTop(main, NoticeAndBulletinFragment.class);
        AppRun.waitFor(10000, () -> !list.notices.isEmpty());
        assertEquals("春节活动", list.notices.get(0).getTitle());
        assertEquals("将被删除", list.notices.get(1).getTitle());

        MineRun.clickRow(list.mRecyclerView, 0);
        NoticeDetailFragment detail = AppRun.waitForTop(main, NoticeDetailFragment.class);
        AppRun.waitFor(10000, () -> "春节期间签到双倍奖励。".equals(detail.mTvContent.getText().toString()));
        assertEquals("春节活动", detail.mTvTitle.getText().toString());
        // Reading a notice stores a view row keyed userId@notices@noticeId.
        String key = state.byPhone("13908000101").userId + "@notices@" + fresh.get("id");
        assertFalse(state.where("views", "key", key).isEmpty());

        // Removes the older notice on the server without the app knowing; on return the list still
        // holds its row at index 1.
        RetrofitClient.getApi().deleteUserNotice(String.valueOf(gone.get("id"))).blockingFirst();
        detail.mTopBar.getBackView().performClick();
        AppRun.waitForTop(main, NoticeAndBulletinFragment.class);
        MineRun.clickRow(list.mRecyclerView, 1);
        AppRun.waitForTop(main, NoticeDetailFragment.class);
        AppRun.waitForToast("公告不存在");

        // Two back presses leave the notice screens and reach the main page, where the earlier
        // Mine fragment is reused to open settings.
        main.onBackPressed();
        AppRun.waitForTop(main, NoticeAndBulletinFragment.class);
        main.onBackPressed();
        AppRun.waitForTop(main, com.pelrevel.nim.module.main.ui.MainFragment.class);
        MineRun.openMenu(mine, "设置");
        SetFragment set = AppRun.waitForTop(main, SetFragment.class);
        MineRun.clickText(set.getView(), "帮助中心");
        HelpCenterFragment help = AppRun.waitForTop(main, HelpCenterFragment.class);
        // Waits until both the help list's tv_empty view and a help title are present.
        AppRun.waitFor(10000, () -> help.getView().findViewById(com.pelrevel.nim.kqlt1.R.id.tv_empty) != null
                && MineRun.findText(help.getView(), "如何提现") != null);
        MineRun.clickText(help.getView(), "如何提现");
        HelpDetailFragment doc = AppRun.waitForTop(main, HelpDetailFragment.class);
        AppRun.waitFor(10000, () -> MineRun.findText(doc.getView(), "如何提现") != null);
        // The help detail shows both the title and the document's text.
        AppRun.waitFor(10000, () -> MineRun.findText(doc.getView(), "进入“我的钱包”，点击“提现”，填写账户并输入支付密码。") != null);
    }
}
