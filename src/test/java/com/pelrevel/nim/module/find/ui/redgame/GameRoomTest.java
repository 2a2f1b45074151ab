/*
 * Tests two red-packet rooms reached through the openRoom helper, which waits until the room shows
 * its single pre-posted packet and its config. In the mine-clearance room another user posts a
 * packet of 10 split into 7 with mine 3. The test opens the grab dialog twice, first only
 * inspecting it, then grabbing, and derives the payout from the share's last cent digit. It then
 * sends a single-mine packet that is refused at 2 and accepted at 20, and a two-mine packet of 30
 * with mines 1 and 8. The lucky-package test checks that a grab opens the result list for game
 * type JQ.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.GameScreens;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.Taps;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainActivity;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.State;

/**
 * The game hall opens a mine-clearance room; another player's packet shows in the room's
 * chat and is grabbed (a share whose last digit is the mine pays the sender), with its result list;
 * single-mine and two-mine packets sent from the room leave the balance, and one below the room's
 * minimum is refused; a packet grabbed in a lucky-package room opens that game's result list.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRoomTest {

    @Test
    public void sendAndGrabInAMineClearanceRoom() throws Exception {
        LoginEntity other = AppRun.register("13906000011", "G0011");
        State.User sender = GameScreens.fund("13906000011", "1000");
        LoginEntity me = AppRun.register("13906000010", "G0010");
        State.User user = GameScreens.fund("13906000010", "1000");
        State st = TestServer.get().state;
        Object roomId = st.where("rooms", "gameName", "扫雷红包初级场").get(0).get("id");
        // This post takes the sender from 1000 to 990, the base of the sender's balance check.
        GameScreens.post(other.getToken(), "frontEnd/sendGameRedPack", "roomId", String.valueOf(roomId), "money", "10",
                "title", "恭喜发财", "num", "7", "mine", "3", "rateType", "1");

        MainActivity main = AppRun.startLoggedIn(me);
        GameRedChatFragment room = openRoom(main, "扫雷红包初级场");

        AppRun.rowView(room.rv_chat, 0)
                .findViewById(R.id.message_item_redpacket_detail_layout).performClick();
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.iv_open) != null);
        // The first dialog is only inspected; the row is tapped again for a dialog that is then
        // opened.
        GameScreens.checkPacketDialog(GameScreens.dialogWith(R.id.iv_open), true,
                R.id.iv_close, R.id.iv_portrait, R.id.tv_name, R.id.tv_text, R.id.iv_open);
        AppRun.rowView(room.rv_chat, 0)
                .findViewById(R.id.message_item_redpacket_detail_layout).performClick();
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.iv_open) != null);
        GameScreens.dialogWith(R.id.iv_open).findViewById(R.id.iv_open).performClick();
        RedGameResultListFragment result = AppRun.waitForTop(main, RedGameResultListFragment.class);
        AppRun.waitFor(10000, () -> result.receivList.size() == 1);
        Map<String, Object> grab = st.where("gameGrabs", "userId", user.userId).get(0);
        BigDecimal share = (BigDecimal) grab.get("money");
        // A share hits the mine when its last cent digit is 3: 1.43 becomes 143, and 143 % 10 == 3
        // gives a 15.00 payout, while 1.42 pays nothing.
        BigDecimal pay = share.movePointRight(2).intValue() % 10 == 3 ? new BigDecimal("15.00") : BigDecimal.ZERO;
        assertEquals(pay, grab.get("payOdds"));
        // The grabber gets share − pay and the sender 990 + pay; setScale(2) is needed because
        // BigDecimal.equals also compares scale.
        assertEquals(new BigDecimal("1000").add(share).subtract(pay).setScale(2), user.balance);
        assertEquals(new BigDecimal("990").add(pay).setScale(2), sender.balance);
        assertEquals(share.toPlainString() + "元", result.tv_money.getText().toString());
        TextView status = AppRun.rowView(result.mList, 0).findViewById(R.id.tv_status);
        // The 不幸中雷 status must show exactly when a payout was due.
        assertEquals(pay.signum() > 0, status.isShown() && "不幸中雷".equals(status.getText().toString()));

        result.goBack();
        AppRun.waitForTop(main, GameRedChatFragment.class);
        BigDecimal before = user.balance;
        AppRun.click(room.getView(), R.id.messageLayout);
        RedGameSendPackageFragment send = AppRun.waitForTop(main, RedGameSendPackageFragment.class);
        // The forms are child fragments added after the send screen opens; child 0 is the
        // single-mine form.
        AppRun.waitFor(10000, () -> !send.getChildFragmentManager().getFragments().isEmpty());
        RedGameSendChanLeiFragment single = (RedGameSendChanLeiFragment) send.getChildFragmentManager().getFragments().get(0);
        // With mine 5 and an amount of 2, the send is below the stated range, so only the toast
        // appears and the form stays open.
        AppRun.rowView(single.rv_pack, 0).performClick();
        single.et_ray.setText("5");
        single.et_red_num.setText("2");
        AppRun.click(single.getView(), R.id.tv_send);
        AppRun.waitForToast("红包金额需在5到100元之间");

        // 20 is accepted: the room gets a second message, and 20 leaves the balance.
        single.et_red_num.setText("20");
        AppRun.click(single.getView(), R.id.tv_send);
        AppRun.waitForTop(main, GameRedChatFragment.class);
        AppRun.waitFor(10000, () -> room.chatList.size() == 2);
        List<Map<String, Object>> mine = st.where("gamePackets", "sendId", user.userId);
        assertEquals(new BigDecimal("20.00"), ((BigDecimal) mine.get(0).get("money")).setScale(2));
        assertEquals(before.subtract(new BigDecimal("20")), user.balance);

        AppRun.click(room.getView(), R.id.messageLayout);
        RedGameSendPackageFragment again = AppRun.waitForTop(main, RedGameSendPackageFragment.class);
        AppRun.waitFor(10000, () -> again.mTabLayout.getTabCount() > 1);
        // Tab 1 is the multi-mine form, which is the second child once selected.
        again.mTabLayout.getTabAt(1).select();
        AppRun.waitFor(10000, () -> again.getChildFragmentManager().getFragments().size() > 1);
        RedGameSendDoreFragment many = (RedGameSendDoreFragment) again.getChildFragmentManager().getFragments().get(1);
        AppRun.rowView(many.rv_pack, 0).performClick();
        // Short idles let each row tap take effect before the next; rows 1 and 8 are stored as
        // mines [1, 8].
        AppRun.idle(200);
        AppRun.rowView(many.rv_ray, 1).performClick();
        AppRun.idle(200);
        AppRun.rowView(many.rv_ray, 8).performClick();
        many.et_red_money.setText("30");
        AppRun.click(many.getView(), R.id.tv_send);
        AppRun.waitForTop(main, GameRedChatFragment.class);
        AppRun.waitFor(10000, () -> room.chatList.size() == 3);
        Map<String, Object> two = st.where("gamePackets", "sendId", user.userId).get(1);
        assertEquals(Arrays.asList(1, 8), two.get("mine"));
        // The stored rate is the double 2.0, and the balance has lost 20 + 30 = 50 since before
        // the first send.
        assertEquals(2.0, two.get("rate"));
        assertEquals(before.subtract(new BigDecimal("50")), user.balance);
    }

    @Test
    public void grabInALuckyPackageRoom() throws Exception {
        LoginEntity other = AppRun.register("13906000013", "G0013");
        GameScreens.fund("13906000013", "1000");
        LoginEntity me = AppRun.register("13906000012", "G0012");
        GameScreens.fund("13906000012", "1000");
        Object roomId = TestServer.get().state.where("rooms", "gameName", "福利红包初级场").get(0).get("id");
        GameScreens.post(other.getToken(), "frontEnd/sendGameRedPack", "roomId", String.valueOf(roomId), "money", "10",
                "title", "恭喜发财", "num", "7", "rateType", "1");

        MainActivity main = AppRun.startLoggedIn(me);
        GameRedChatFragment room = openRoom(main, "福利红包初级场");
        AppRun.rowView(room.rv_chat, 0)
                .findViewById(R.id.message_item_redpacket_detail_layout).performClick();
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.iv_open) != null);
        GameScreens.dialogWith(R.id.iv_open).findViewById(R.id.iv_open).performClick();
        RedGameResultListFragment result = AppRun.waitForTop(main, RedGameResultListFragment.class);
        // The result list carries this room's game type, JQ, and loads the one receiver.
        assertEquals("JQ", result.gameType);
        AppRun.waitFor(10000, () -> result.receivList.size() == 1);
    }

    /** Opens the room from the game hall once its one packet and its config are in. */
    private static GameRedChatFragment openRoom(MainActivity main, String name) throws Exception {
        GameScreens.tapText(main, "发现");
        GameScreens.tapText(main, "游戏大厅");
        GameScreens.tapText(main, name);
        GameRedChatFragment room = AppRun.waitForTop(main, GameRedChatFragment.class);
        // Expects exactly one packet, so it relies on each test posting just one packet into the
        // room before opening it.
        AppRun.waitFor(10000, () -> room.chatList.size() == 1 && room.config != null);
        return room;
    }
}
