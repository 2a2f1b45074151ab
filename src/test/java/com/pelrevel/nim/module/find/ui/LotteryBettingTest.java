package com.pelrevel.nim.module.find.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.Taps;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.find.ui.redgame.GameHallListNewFragment;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.main.ui.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import stub.server.State;

/** Job 28: a bet from the game hall's lottery, then my bets (unsettled) and the draw history. */
@RunWith(RobolectricTestRunner.class)
public class LotteryBettingTest {

    @Test
    public void betShowsInMyBetsAndDrawsInHistory() throws Exception {
        LoginEntity me = AppRun.register("13905000201", "Better1");
        State.User user = TestServer.get().state.users.get(me.getUserInfo().getUserId());
        user.balance = new BigDecimal("100.00");
        MainActivity main = AppRun.startLoggedIn(me);
        Taps.tab(main, 2);
        FindFragment find = AppRun.waitForTop(main, MainFragment.class).findChildFragment(FindFragment.class);
        Taps.row(find.list, 2);
        GameHallListNewFragment hall = AppRun.waitForTop(main, GameHallListNewFragment.class);
        GameHallListFragment games = hall.findChildFragment(GameHallListFragment.class);
        AppRun.waitFor(10000, () -> !games.gameList.isEmpty());
        int k3 = 0;
        while (!"ZK3FC".equals(games.gameList.get(k3).getGameType())) {
            k3++;
        }
        Taps.row(games.mList, k3);
        EntertainmentTwoGameFragment game = AppRun.waitForTop(main, EntertainmentTwoGameFragment.class);
        AppRun.waitFor(10000, () -> !game.itemList.isEmpty() && !game.moneyList.isEmpty() && game.issueId != null);

        AppRun.click(game.getView(), R.id.tv_bet);
        assertEquals("请选择投注项", AppRun.toast());
        Taps.rowView(game.rv_rate, 0).findViewById(R.id.ll_rate).performClick(); // 大
        Taps.row(game.rv_money, 1); // 10
        assertEquals("10", game.et_money.getText().toString());
        AppRun.click(game.getView(), R.id.tv_bet);
        AppRun.waitFor(10000, () -> !TestServer.get().state.where("bets", "userId", user.userId).isEmpty());
        assertEquals(new BigDecimal("90.00"), user.balance);

        game.topBar.findViewById(R.id.topbar_item_right_text1).performClick();
        AppRun.idle();
        Taps.popup().findViewById(R.id.tv_first).performClick();
        MyBettingFragment bets = AppRun.waitForTop(main, MyBettingFragment.class);
        NoSettlementFragment[] open = new NoSettlementFragment[1];
        AppRun.waitFor(10000, () -> {
            for (Fragment f : bets.getChildFragmentManager().getFragments()) {
                if (f instanceof NoSettlementFragment) {
                    open[0] = (NoSettlementFragment) f;
                }
            }
            return open[0] != null && open[0].data.size() == 1;
        });
        assertEquals("大", open[0].data.get(0).getBetContent());
        assertEquals(game.issueId, open[0].data.get(0).getIssue());

        bets.topBar.getLeftButton().performClick();
        AppRun.waitForTop(main, EntertainmentTwoGameFragment.class);
        Thread.sleep(1600);
        game.topBar.findViewById(R.id.topbar_item_right_text1).performClick();
        AppRun.idle();
        Taps.popup().findViewById(R.id.tv_second).performClick();
        GameHistoryLotteryFragment draws = AppRun.waitForTop(main, GameHistoryLotteryFragment.class);
        AppRun.waitFor(10000, () -> draws.lotteryRecords.size() > 0);
        assertTrue(draws.lotteryRecords.get(0).getResultsStr().split(",").length == 3);
    }
}
