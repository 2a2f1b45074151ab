/*
 * Plays the bullfight and solitaire red-packet rooms end to end, with a second funded user acting
 * as banker. Before the app starts, that user posts one 14-unit packet into each room through the
 * send API, so each room opens with exactly one packet. The test grabs in the bullfight room and
 * checks both balances from the grab row's share and payOdds. It then sends a packet that is
 * refused at 200 and accepted at 30, grabs in the solitaire room, and opens the help page from the
 * actions panel.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import static org.junit.Assert.assertEquals;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.GameScreens;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.Taps;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainActivity;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.State;

/**
 * In the bullfight room another player's packet is grabbed and settled against the banker
 * (the result screen shows the share), a packet above the room's maximum is refused and one within it
 * sent; in the solitaire room a packet is opened through its dialog, and the rules page opens.
 */
@RunWith(RobolectricTestRunner.class)
public class BullfightRoomTest {

    @Test
    public void bullfightAndSolitaireRooms() throws Exception {
        LoginEntity other = AppRun.register("13906000021", "G0021");
        State.User banker = GameScreens.fund("13906000021", "1000");
        LoginEntity me = AppRun.register("13906000020", "G0020");
        State.User user = GameScreens.fund("13906000020", "1000");
        State st = TestServer.get().state;
        // Room ids are looked up by name in the server's rooms table; two posts of 14 take the
        // banker from 1000 to 972.
        for (String room : new String[] {"牛牛红包初级场", "接龙红包初级场"}) {
            GameScreens.post(other.getToken(), "frontEnd/sendGameRedPack", "money", "14", "title", "恭喜发财", "num", "7",
                    "mine", "", "rateType", "1", "roomId", String.valueOf(st.where("rooms", "gameName", room).get(0).get("id")));
        }

        MainActivity main = AppRun.startLoggedIn(me);
        GameScreens.tapText(main, "发现");
        GameScreens.tapText(main, "游戏大厅");
        GameScreens.tapText(main, "牛牛红包初级场");
        BullfightRedPackFragment room = AppRun.waitForTop(main, BullfightRedPackFragment.class);
        // Waits for the one packet and the room config, so the tapped row is loaded.
        AppRun.waitFor(10000, () -> room.redPackList.size() == 1 && room.config != null);
        AppRun.rowView(room.rv_chat, 0).performClick();
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.iv_open) != null);
        GameScreens.dialogWith(R.id.iv_open).findViewById(R.id.iv_open).performClick();
        BullfightRedPackResultFragment result = AppRun.waitForTop(main, BullfightRedPackResultFragment.class);
        Map<String, Object> grab = st.where("gameGrabs", "userId", user.userId).get(0);
        // Share and payOdds are read from the server's grab row because the test does not fix
        // them: my balance is 1000 + share − pay and the banker's is 972 + pay, each scaled to two
        // places for BigDecimal.equals.
        BigDecimal share = (BigDecimal) grab.get("money");
        BigDecimal pay = (BigDecimal) grab.get("payOdds");
        assertEquals(new BigDecimal("1000").add(share).subtract(pay).setScale(2), user.balance);
        assertEquals(new BigDecimal("972").add(pay).setScale(2), banker.balance);
        AppRun.waitFor(10000, () -> ("我抢到 " + share.toPlainString() + "元").equals(result.tv_describe.getText().toString()));
        // packState 1 is read as the banker beating this single grabber; the label check follows
        // whichever outcome the row records.
        String won = (Integer) grab.get("packState") == 1 ? "庄家赢 1 家，输 0 家" : "庄家赢 0 家，输 1 家";
        AppRun.waitFor(10000, () -> won.equals(result.tv_banker_win.getText().toString()));

        result.goBack();
        AppRun.waitForTop(main, BullfightRedPackFragment.class);
        // Taken after the grab has settled, so the send check measures only the 30.
        BigDecimal before = user.balance;
        AppRun.click(room.getView(), R.id.messageLayout);
        BullfightSendRedPackFragment send = AppRun.waitForTop(main, BullfightSendRedPackFragment.class);
        // 200 is outside the 5 to 100 range and gives only the toast; 30 is inside it, posts a
        // second packet and costs exactly 30.
        send.et_red_num.setText("200");
        AppRun.click(send.getView(), R.id.tv_send);
        AppRun.waitForToast("红包金额需在5到100元之间");
        send.et_red_num.setText("30");
        AppRun.click(send.getView(), R.id.tv_send);
        AppRun.waitForTop(main, BullfightRedPackFragment.class);
        AppRun.waitFor(10000, () -> room.redPackList.size() == 2);
        assertEquals(before.subtract(new BigDecimal("30")), user.balance);

        room.goBack();
        AppRun.waitForTop(main, com.pelrevel.nim.module.find.ui.redgame.GameHallListNewFragment.class);
        GameScreens.tapText(main, "接龙红包初级场");
        SolitaireRedPackGameFragment solitaire = AppRun.waitForTop(main, SolitaireRedPackGameFragment.class);
        AppRun.waitFor(10000, () -> solitaire.chatList.size() == 1);
        BigDecimal beforeGrab = user.balance;
        AppRun.rowView(solitaire.rv_solitaire_msg, 0)
                .findViewById(R.id.message_item_redpacket_detail_layout).performClick();
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.tv_open) != null);
        GameScreens.dialogWith(R.id.tv_open).findViewById(R.id.tv_open).performClick();
        // The second grab row follows the bullfight grab; its money is added to the balance with
        // nothing paid out.
        AppRun.waitFor(10000, () -> st.where("gameGrabs", "userId", user.userId).size() == 2);
        BigDecimal got = (BigDecimal) st.where("gameGrabs", "userId", user.userId).get(1).get("money");
        assertEquals(beforeGrab.add(got), user.balance);
        // The packet row is marked received once the grab completes.
        AppRun.waitFor(10000, () -> solitaire.chatList.get(0).getIsReceive() == 1);

        AppRun.click(solitaire.getView(), R.id.messageLayout);
        // Actions row 1 opens the help page; the first tab's title shows that its tabs have
        // loaded.
        AppRun.rowView(solitaire.rv_actions, 1).performClick();
        RedGameHelpFragment help = AppRun.waitForTop(main, RedGameHelpFragment.class);
        AppRun.waitFor(10000, () -> help.mTabLayout.getTabCount() > 0 && "玩法说明".equals(String.valueOf(help.mTabLayout.getTabAt(0).getText())));
    }
}
