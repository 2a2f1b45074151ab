/*
 * Checks a bullfight packet from sending to settlement under Robolectric against the in-process
 * TestServer. Three funded users share a team whose game is set and which is made visible in the
 * chat list before the app starts. The sender's form is driven through the chat panel, the other
 * two grab through the API, and the sender grabs last from the chat's dialog, which leads to the
 * detail screen. Expected texts are derived from the server's stored grabs rather than fixed, so
 * the random shares and outcomes still match.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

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
import java.util.Map;

/**
 * In a team whose game is bullfight, a bullfight packet sent from the chat panel is paid
 * from the wallet; the sender grabs from the chat after the two other members, the detail shows the
 * packet, its grabs and how many the banker won and lost, and the wallet the settled balance.
 */
@RunWith(RobolectricTestRunner.class)
public class BullfightGameTest {

    @Test
    public void sendGrabAndDetail() throws Exception {
        LoginEntity me = AppRun.register("13903000031", "R0031");
        LoginEntity other = AppRun.register("13903000032", "R0032");
        // Each user gets 200 so the 10-coin packet and every grab can be paid.
        RedPackRun.fund(me, "200");
        LoginEntity third = AppRun.register("13903000033", "R0033");
        RedPackRun.fund(other, "200");
        RedPackRun.fund(third, "200");
        String tid = RedPackRun.team(me, "G0031", other, third);
        // The game is set before the app starts, so the chat panel offers the bullfight action.
        RedPackRun.teamGame(tid, "2");
        // The other member's message puts the team into the chat list that openConversation opens.
        RedPackRun.teamSay(other, tid, "bull");
        MainActivity main = AppRun.startLoggedIn(me);
        RedPackRun.openConversation(main, "G0031");
        TeamChatFragment chat = AppRun.waitForTop(main, TeamChatFragment.class);

        RedPackRun.tapAction(chat.getView(), "牛牛红包");
        TeamBullfightSendRedPackFragment send = AppRun.waitForTop(main, TeamBullfightSendRedPackFragment.class);
        View form = send.getView();
        ((EditText) form.findViewById(R.id.et_red_num)).setText("10");
        ((EditText) form.findViewById(R.id.et_pack_num)).setText("1");
        // One packet is refused with the minimum-of-2 toast; the form stays open and the count is
        // then changed to 3.
        AppRun.click(form, R.id.tv_send);
        AppRun.waitForToast("红包个数不能少于2个");
        ((EditText) form.findViewById(R.id.et_pack_num)).setText("3");
        AppRun.click(form, R.id.tv_send);
        AppRun.waitForTop(main, TeamChatFragment.class);
        // The 10 coins are taken on send: 200.00 − 10 = 190.00, compared as a BigDecimal with
        // scale 2.
        assertEquals(new BigDecimal("190.00"), RedPackRun.balance(me));
        Map<String, Object> packet = TestServer.get().state.where("gamePackets", "where", tid).get(0);
        assertEquals(3, packet.get("num"));

        // The two others grab through the API before the sender, so the sender's grab from the
        // chat is the last of the 3.
        RedPackRun.api(other, "frontEnd/receiveGroupGameRedPack", "redId=" + packet.get("id"));
        RedPackRun.api(third, "frontEnd/receiveGroupGameRedPack", "redId=" + packet.get("id"));
        // The first stored grab is R0032's, whose money the detail's second row must show.
        BigDecimal share = (BigDecimal) TestServer.get().state.where("gameGrabs", "packetId", packet.get("id")).get(0).get("money");

        RedPackRun.tapMessage(chat.getView(), "牛牛红包");
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.iv_open) != null);
        AppRun.click(RedPackRun.shownDialog().getWindow().getDecorView(), R.id.iv_open);
        RecyclerView detail = AppRun.waitForTop(main, TeamBullfightRedPackDetailFragment.class).getView().findViewById(R.id.list);
        // 3/3 counts the two API grabs and the sender's own.
        AppRun.waitFor(10000, () -> "3个红包共10.00金币，已领取3/3".equals(RedPackRun.rowText(detail, 0, R.id.tv_receive)));
        assertEquals("10.00", RedPackRun.rowText(detail, 0, R.id.tv_con));
        assertEquals("R0032", RedPackRun.rowText(detail, 1, R.id.tv_name));
        assertEquals(share.toPlainString(), RedPackRun.rowText(detail, 1, R.id.tv_msg));
        // Each grab's packState is summed, 1 for a member the banker won against; for example one
        // win gives 1 in tv_banker_win and 2 − 1 = 1 in tv_ray.
        int won = 0;
        for (Map<String, Object> g : TestServer.get().state.where("gameGrabs", "packetId", packet.get("id"))) {
            won += (Integer) g.get("packState");
        }
        // the banker's own grab counts in neither: the two others are either won or lost
        assertEquals(String.valueOf(won), RedPackRun.rowText(detail, 0, R.id.tv_banker_win));
        assertEquals(String.valueOf(2 - won), RedPackRun.rowText(detail, 0, R.id.tv_ray));
        // The wallet screen must show the balance the server holds after settlement.
        RedPackRun.walletShows(main, RedPackRun.balance(me).toPlainString());
    }
}
