/*
 * Checks the mine-clearance game's two packet kinds under Robolectric against the in-process
 * TestServer. Two funded users share a team whose game is set and which is shown in the chat list
 * before the app starts. The sender fills each form from the chat panel, the other member grabs
 * through the API, and the sender opens the first packet from the chat's dialog into its detail.
 * Balances and stored packets are read back from the server after each send, and the game rules
 * screen and wallet are checked at the end.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.GameScreens;
import com.pelrevel.nim.RedPackRun;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.ui.TeamChatFragment;
import com.pelrevel.nim.module.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * In a team whose game is mine clearance, a mine-clearance packet and a gun-control packet
 * are sent from the chat panel and paid from the wallet; the sender grabs a share from the chat after
 * another member and sees both grabs in the detail, and the wallet shows the settled balance.
 */
@RunWith(RobolectricTestRunner.class)
public class MineClearanceGameTest {

    @Test
    public void sendGrabAndDetail() throws Exception {
        LoginEntity me = AppRun.register("13903000021", "R0021");
        LoginEntity other = AppRun.register("13903000022", "R0022");
        RedPackRun.fund(me, "200");
        RedPackRun.fund(other, "200");
        // A team of two, me and R0022, so grab counts below are out of the stored packet count.
        String tid = RedPackRun.team(me, "G0021", other);
        RedPackRun.teamGame(tid, "1");
        RedPackRun.teamSay(other, tid, "play");
        MainActivity main = AppRun.startLoggedIn(me);
        RedPackRun.openConversation(main, "G0021");
        TeamChatFragment chat = AppRun.waitForTop(main, TeamChatFragment.class);

        RedPackRun.tapAction(chat.getView(), "扫雷红包");
        TeamRedGameSendChanLeiFragment send = AppRun.waitForTop(main, TeamRedGameSendChanLeiFragment.class);
        View form = send.getView();
        // The pack list loads two options from the server before one can be picked.
        RecyclerView packs = form.findViewById(R.id.rv_pack);
        AppRun.waitFor(10000, () -> packs.getAdapter().getItemCount() == 2);
        RedPackRun.tapRow(packs, 0);
        ((EditText) form.findViewById(R.id.et_red_num)).setText("2");
        ((EditText) form.findViewById(R.id.et_ray)).setText("3");
        // An amount of 2 is refused with the 5-to-1000 range toast and no money is taken, so the
        // balance stays 200.00.
        AppRun.click(form, R.id.tv_send);
        AppRun.waitForToast("红包金额需在5到1000元之间");
        assertEquals(new BigDecimal("200.00"), RedPackRun.balance(me));
        ((EditText) form.findViewById(R.id.et_red_num)).setText("10");
        ((EditText) form.findViewById(R.id.et_title)).setText("mine R0021");
        AppRun.click(form, R.id.tv_send);
        AppRun.waitForTop(main, TeamChatFragment.class);
        // The accepted 10-coin packet costs 200.00 − 10 = 190.00.
        assertEquals(new BigDecimal("190.00"), RedPackRun.balance(me));
        List<Map<String, Object>> packets = TestServer.get().state.where("gamePackets", "where", tid);
        assertEquals(1, packets.size());
        // The mine digit typed in et_ray is stored as the list [3]; no count is typed, and the
        // stored count is 7.
        assertEquals(Arrays.asList(3), packets.get(0).get("mine"));
        assertEquals(7, packets.get(0).get("num"));

        RedPackRun.api(other, "frontEnd/receiveGroupGameRedPack", "redId=" + packets.get(0).get("id"));
        // The share is R0022's grab, which the detail's second row must show.
        BigDecimal share = (BigDecimal) TestServer.get().state.where("gameGrabs", "packetId", packets.get(0).get("id")).get(0).get("money");

        RedPackRun.tapMessage(chat.getView(), "mine R0021");
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.iv_open) != null);
        // The first tap's dialog is only checked for its views; a second tap brings up the dialog
        // whose open button is clicked.
        GameScreens.checkPacketDialog(GameScreens.dialogWith(R.id.iv_open), true,
                R.id.iv_close, R.id.iv_portrait, R.id.tv_name, R.id.tv_text, R.id.iv_open);
        RedPackRun.tapMessage(chat.getView(), "mine R0021");
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.iv_open) != null);
        AppRun.click(RedPackRun.shownDialog().getWindow().getDecorView(), R.id.iv_open);
        RecyclerView detail = AppRun.waitForTop(main, TeamRedPackGameMineClearanceDetailFragment.class).getView().findViewById(R.id.list);
        // 2/7 counts R0022's grab and the sender's own.
        AppRun.waitFor(10000, () -> "7个红包共10.00金币，已领取2/7".equals(RedPackRun.rowText(detail, 0, R.id.tv_receive)));
        // The description joins the amount and the mine digits, here 10.00 and 3.
        assertEquals("10.00-3", RedPackRun.rowText(detail, 0, R.id.tv_describe));
        assertEquals("R0022", RedPackRun.rowText(detail, 1, R.id.tv_name));
        assertEquals(share.toPlainString(), RedPackRun.rowText(detail, 1, R.id.tv_msg));
        // The balance after the sender's own grab is the base for the next packet's cost.
        BigDecimal before = RedPackRun.balance(me);

        main.onBackPressed();
        AppRun.waitForTop(main, TeamChatFragment.class);
        RedPackRun.tapAction(chat.getView(), "禁抢红包");
        TeamRedGameSendDoreFragment dore = AppRun.waitForTop(main, TeamRedGameSendDoreFragment.class);
        View doreForm = dore.getView();
        RecyclerView dorePacks = doreForm.findViewById(R.id.rv_pack);
        // The gun-control form offers a single pack option.
        AppRun.waitFor(10000, () -> dorePacks.getAdapter().getItemCount() == 1);
        ((EditText) doreForm.findViewById(R.id.et_red_money)).setText("20");
        RedPackRun.tapRow(dorePacks, 0);
        // Tapping rows 1 and 2 of rv_ray is stored as the mines [1, 2].
        RedPackRun.tapRow(doreForm.findViewById(R.id.rv_ray), 1);
        RedPackRun.tapRow(doreForm.findViewById(R.id.rv_ray), 2);
        AppRun.click(doreForm, R.id.tv_send);
        AppRun.waitForTop(main, TeamChatFragment.class);
        // The second stored packet of the team is this gun-control one, after the mine-clearance
        // packet.
        Map<String, Object> gun = TestServer.get().state.where("gamePackets", "where", tid).get(1);
        assertEquals(Arrays.asList(1, 2), gun.get("mine"));
        assertEquals(2.0, gun.get("rate"));
        // Only the 20 coins sent change the balance since the first grab.
        assertEquals(before.subtract(new BigDecimal("20")), RedPackRun.balance(me));
        // No title was typed, so the message shows the default title, and tapping it opens the
        // detail directly without the open dialog.
        RedPackRun.tapMessage(chat.getView(), "恭喜发财");
        TeamRedPackGameMineClearanceDetailFragment gunDetail = AppRun.waitForTop(main, TeamRedPackGameMineClearanceDetailFragment.class);
        RecyclerView gunList = gunDetail.getView().findViewById(R.id.list);
        // Nobody has grabbed yet, so 0 of 7, and the description lists both mines after the
        // amount.
        AppRun.waitFor(10000, () -> "7个红包共20.00金币，已领取0/7".equals(RedPackRun.rowText(gunList, 0, R.id.tv_receive)));
        assertEquals("20.00-1,2", RedPackRun.rowText(gunList, 0, R.id.tv_describe));

        main.onBackPressed();
        AppRun.waitForTop(main, TeamChatFragment.class);
        // The customer panel must be opened before its game entry can be tapped to show the rules.
        AppRun.click(chat.getView(), R.id.iv_open_team_customer);
        AppRun.click(chat.getView(), R.id.tv_game);
        TeamRedPackGameMineClearanceFragment rules = AppRun.waitForTop(main, TeamRedPackGameMineClearanceFragment.class);
        // The rules text lists the open hours, the amount range, the valid time and the game's
        // open state on separate lines.
        AppRun.waitFor(10000, () -> ((TextView) rules.getView().findViewById(R.id.tv_info)).getText().toString()
                .equals("开放时间 00:00-23:59\n红包金额 5-1000\n有效时间 300秒\n游戏已开启"));
        // The wallet shows the server's final balance after both packets.
        RedPackRun.walletShows(main, RedPackRun.balance(me).toPlainString());
    }
}
