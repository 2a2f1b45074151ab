/*
 * Drives the logged-in app from the find tab into the game hall and places bets in two lottery
 * games, checking both the screen and the server's recorded state. A user funded with 1000 opens
 * the first game and is refused a bet with no item picked. The user then bets the first rate row
 * with the second money preset, and the test expects one bet row for that issue and a balance of
 * 990.00. Back in the hall, a bet in the second game on the fourth item with the third preset
 * brings the balance to 940.00, and that bet is the user's second row.
 */
package com.pelrevel.nim.module.find.ui;

import static org.junit.Assert.assertEquals;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.Taps;
import com.pelrevel.nim.GameScreens;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.find.ui.redgame.GameHallListNewFragment;
import com.pelrevel.nim.module.main.ui.MainActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.State;

/**
 * The find tab opens the game hall; its one-minute game takes a bet on an item, which the
 * server keeps for the open issue and takes from the balance; a bet without an item is refused; the
 * three-minute game takes a bet on its own betting screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GameHallTest {

    @Test
    public void betFromTheGameHall() throws Exception {
        LoginEntity me = AppRun.register("13906000001", "G0001");
        // The returned server-side record's balance is read directly below, including inside a
        // wait, so it must be the record the server changes when a bet is taken.
        State.User user = GameScreens.fund("13906000001", "1000");
        MainActivity main = AppRun.startLoggedIn(me);
        GameScreens.tapText(main, "发现");
        GameScreens.tapText(main, "游戏大厅");
        AppRun.waitForTop(main, GameHallListNewFragment.class);

        GameScreens.tapText(main, "时时彩");
        EntertainmentGameFragment game = AppRun.waitForTop(main, EntertainmentGameFragment.class);
        // Betting needs an issue id, the four bet items and the money presets to be loaded;
        // checking four items also makes the fixed row indexes below valid.
        AppRun.waitFor(10000, () -> game.issueId != null && game.itemList.size() == 4 && game.moneyItems.size() > 0);
        // The countdown is compared as a string; with the fixed prefix and zero-padded mm:ss, text
        // order is time order, so "距封盘 00:15" sorts before "距封盘 00:20". In that case the issue may
        // close mid-bet, so the test waits 21 s, refreshes and waits for a new issue id.
        if (game.tv_countdown.getText().toString().compareTo("距封盘 00:20") < 0) {
            String old = game.issueId;
            AppRun.idle(21000);
            AppRun.click(game.getView(), R.id.btn_refresh);
            AppRun.waitFor(10000, () -> !old.equals(game.issueId));
        }
        // A tap on bet with nothing picked must only raise the toast and record nothing, which is
        // why exactly one bet is expected later.
        AppRun.click(game.getView(), R.id.tv_bet);
        AppRun.waitForToast("请选择投注项");

        // Rate row 0 is the item the server records as BIG; money row 1 fills the amount field
        // with 10.
        AppRun.rowView(game.rv_rate, 0).findViewById(R.id.ll_rate).performClick();
        AppRun.rowView(game.rv_money, 1).performClick();
        AppRun.waitFor(10000, () -> "10".equals(game.et_money.getText().toString()));
        // Captured just before betting so the stored issue can be matched to the one on screen.
        String issue = game.issueId;
        AppRun.click(game.getView(), R.id.tv_bet);
        AppRun.waitFor(10000, () -> "余额：990.00".equals(game.tv_balance.getText().toString()));
        List<Map<String, Object>> bets = TestServer.get().state.where("bets", "userId", user.userId);
        assertEquals(1, bets.size());
        assertEquals("ZK1FC", bets.get(0).get("gameType"));
        assertEquals(issue, bets.get(0).get("issueId"));
        assertEquals("BIG", bets.get(0).get("itemID"));
        assertEquals("990.00", user.balance.toPlainString());

        game.pop();
        AppRun.waitForTop(main, GameHallListNewFragment.class);
        GameScreens.tapText(main, "快三");
        EntertainmentTwoGameFragment two = AppRun.waitForTop(main, EntertainmentTwoGameFragment.class);
        // Also waits for this screen's own balance label, so the second bet starts from a known
        // 990.00.
        AppRun.waitFor(10000, () -> two.issueId != null && two.itemList.size() == 4 && two.moneyList.size() > 0
                && "余额：990.00".equals(two.tv_balance.getText().toString()));
        if (two.tv_countdown.getText().toString().compareTo("距封盘 00:20") < 0) {
            String old = two.issueId;
            AppRun.idle(21000);
            AppRun.click(two.getView(), R.id.btn_refresh);
            AppRun.waitFor(10000, () -> !old.equals(two.issueId));
        }
        // The fourth item is recorded as EVEN; the fall from 990.00 to 940.00 shows the third
        // preset stakes 50.
        AppRun.rowView(two.rv_rate, 3).findViewById(R.id.ll_rate).performClick();
        AppRun.rowView(two.rv_money, 2).performClick();
        AppRun.click(two.getView(), R.id.tv_bet);
        AppRun.waitFor(10000, () -> "940.00".equals(user.balance.toPlainString()));
        // The second of the user's bets is read, taking the earlier one-minute bet to be first.
        Map<String, Object> second = TestServer.get().state.where("bets", "userId", user.userId).get(1);
        assertEquals("ZK3FC", second.get("gameType"));
        assertEquals("EVEN", second.get("itemID"));
    }
}
