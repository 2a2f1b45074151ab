/*
 * Places a bet in the three-minute lottery reached through the game hall, makes one further bet
 * fail on the server, then follows the kept bet through the my-bets tabs and the draw history. The
 * balance is set directly on the server record, so every check can be exact: 100.00, then 90.00,
 * then 90.00 plus the win. After the first bet, the test edits the shared server state so that the
 * bet belongs to the last closed period and that period's draw is gone. The helper menu opens the
 * game's more menu, and the helper child finds a tab page among the bet records' child fragments.
 */
package com.pelrevel.nim.module.find.ui;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.View;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.GameScreens;
import com.pelrevel.nim.Taps;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.find.ui.redgame.GameHallListNewFragment;
import com.pelrevel.nim.module.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import stub.server.Route;
import stub.server.State;

/** A bet from the game hall's lottery (one the server fails ends its loading); my bets unsettled, then drawn: draw history, settled today, history. */
@RunWith(RobolectricTestRunner.class)
public class LotteryBettingTest {

    @Test
    public void betShowsInMyBetsAndDrawsInHistory() throws Exception {
        LoginEntity me = AppRun.register("13905000201", "Better1");
        State state = TestServer.get().state;
        State.User user = state.users.get(me.getUserInfo().getUserId());
        // No fund call is used; starting at 100.00 makes a 10 bet give exactly 90.00.
        user.balance = new BigDecimal("100.00");
        MainActivity main = AppRun.startLoggedIn(me);
        FindFragment find = Taps.tab(main, 2, FindFragment.class);
        Taps.row(find.list, 2);
        // The game list is a child page that appears after the hall itself, so the test waits for
        // the child page and then for its list to fill.
        GameHallListNewFragment hall = AppRun.waitForTop(main, GameHallListNewFragment.class);
        AppRun.waitFor(10000, () -> hall.findChildFragment(GameHallListFragment.class) != null);
        GameHallListFragment games = hall.findChildFragment(GameHallListFragment.class);
        AppRun.waitFor(10000, () -> !games.gameList.isEmpty());
        // Finds ZK3FC by scanning rather than by a fixed position; if it is absent, get runs past
        // the end and the test fails.
        int k3 = 0;
        while (!"ZK3FC".equals(games.gameList.get(k3).getGameType())) {
            k3++;
        }
        Taps.row(games.mList, k3);
        EntertainmentTwoGameFragment game = AppRun.waitForTop(main, EntertainmentTwoGameFragment.class);
        AppRun.waitFor(10000, () -> !game.itemList.isEmpty() && !game.moneyList.isEmpty() && game.issueId != null);

        AppRun.click(game.getView(), R.id.tv_bet);
        AppRun.waitForToast("请选择投注项");
        AppRun.rowView(game.rv_rate, 0).findViewById(R.id.ll_rate).performClick(); // 大
        Taps.row(game.rv_money, 1); // 10
        AppRun.waitFor(10000, () -> "10".equals(game.et_money.getText().toString()));
        AppRun.click(game.getView(), R.id.tv_bet);
        // Two waits: the bet row appears in the server state, then the balance drops by the 10
        // staked.
        AppRun.waitFor(10000, () -> !state.where("bets", "userId", user.userId).isEmpty());
        AppRun.waitFor(10000, () -> new BigDecimal("90.00").equals(user.balance));

        // A bet the server fails with an error page: the loading dialog closes, and nothing is spent.
        boolean[] asked = new boolean[1];
        // replace installs a route that flags the call and throws, and it returns the previous
        // route; the finally block puts that route back even if a wait times out, so the later
        // screens are served normally.
        Route own = TestServer.replace("frontEnd/Game/addOrder", r -> {
            asked[0] = true;
            throw new IllegalStateException("server down");
        });
        try {
            AppRun.rowView(game.rv_rate, 0).findViewById(R.id.ll_rate).performClick();
            Taps.row(game.rv_money, 1);
            AppRun.waitFor(10000, () -> "10".equals(game.et_money.getText().toString()));
            AppRun.click(game.getView(), R.id.tv_bet);
            // Waiting for both the flag and the closed loading dialog shows that the failure ended
            // the loading; the balance must still be 90.00.
            AppRun.waitFor(10000, () -> asked[0] && !GameScreens.loadingShows());
        } finally {
            TestServer.get().route("frontEnd/Game/addOrder", own);
        }
        assertEquals(new BigDecimal("90.00"), user.balance);

        menu(game, R.id.tv_first);
        MyBettingFragment bets = AppRun.waitForTop(main, MyBettingFragment.class);
        // child polls until the page is attached, since the tab pages are added after the bet
        // records screen opens.
        NoSettlementFragment open = child(bets, NoSettlementFragment.class);
        AppRun.waitFor(10000, () -> open.data.size() == 1);
        assertEquals("大", open.data.get(0).getBetContent());
        // The open bet carries the shown item label and the game's current issue, since nothing
        // has been drawn yet.
        assertEquals(game.issueId, open.data.get(0).getIssue());
        HistoryOrderFragment none = child(bets, HistoryOrderFragment.class);
        // History has nothing settled yet; its empty view is checked only after loading is gone
        // and pending work has run.
        AppRun.waitFor(10000, () -> none.mLayoutLoading.getVisibility() == View.GONE);
        AppRun.idle();
        assertEquals(View.VISIBLE, none.mLayoutEmpty.getVisibility()); // 暂无数据 with 刷新
        assertEquals(View.GONE, open.mLayoutEmpty.getVisibility()); // rows hide it

        // the period closes: the bet moves to the last closed period, whose draw is made again
        Map<String, Object> bet = state.where("bets", "userId", user.userId).get(0);
        List<Map<String, Object>> drawn = state.where("draws", "gameType", "ZK3FC");
        Map<String, Object> last = drawn.get(drawn.size() - 1);
        // Locks the state so that moving the bet and removing the draw are seen together. The bet
        // takes the last closed period's issue and key, and dropping that period's draw leaves it
        // to be drawn again.
        synchronized (state) {
            state.table("draws").remove(last);
            bet.put("issueId", last.get("issueId"));
            bet.put("key", last.get("key"));
        }
        bets.topBar.getLeftButton().performClick();
        AppRun.waitForTop(main, EntertainmentTwoGameFragment.class);
        menu(game, R.id.tv_second);
        GameHistoryLotteryFragment draws = AppRun.waitForTop(main, GameHistoryLotteryFragment.class);
        AppRun.waitFor(10000, () -> draws.lotteryRecords.size() > 0);
        // The newest record is the period the bet was moved to, with three comma-separated
        // results; the balance is expected to be 90.00 plus the bet row's winAmount.
        assertEquals(bet.get("issueId"), draws.lotteryRecords.get(0).getIssueId());
        assertEquals(3, draws.lotteryRecords.get(0).getResultsStr().split(",").length);
        assertEquals(new BigDecimal("90.00").add((BigDecimal) bet.get("winAmount")), user.balance);

        draws.topBar.getLeftView().performClick();
        AppRun.waitForTop(main, EntertainmentTwoGameFragment.class);
        menu(game, R.id.tv_first);
        MyBettingFragment bets2 = AppRun.waitForTop(main, MyBettingFragment.class);
        TodaySettledFragment settled = child(bets2, TodaySettledFragment.class);
        HistoryOrderFragment history = child(bets2, HistoryOrderFragment.class);
        // After settling, the bet shows once in today's settled list with status 1 and once in
        // history, and the open list is empty.
        AppRun.waitFor(10000, () -> settled.bettings.size() == 1 && history.orders.size() == 1);
        assertEquals(1, settled.bettings.get(0).getStatus());
        assertEquals(bet.get("issueId"), history.orders.get(0).getIssue());
        NoSettlementFragment open2 = child(bets2, NoSettlementFragment.class);
        AppRun.waitFor(10000, () -> open2.mLayoutLoading.getVisibility() == View.GONE);
        AppRun.idle();
        assertEquals(View.VISIBLE, open2.mLayoutEmpty.getVisibility());
        assertEquals(View.GONE, history.mLayoutEmpty.getVisibility());
    }

    /** Opens the game's "更多" menu and picks an entry (tv_first my bets, tv_second draw history). */
    private static void menu(EntertainmentTwoGameFragment game, int entry) throws Exception {
        // Without this pause, a tap made soon after the previous one could be dropped.
        AppRun.idle(1600); // the app's click throttle
        game.topBar.findViewById(R.id.topbar_item_right_text1).performClick();
        // The popup counts only once it is showing, not just once it is created.
        AppRun.waitFor(10000, () -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        Taps.popup().findViewById(entry).performClick();
    }

    /** The page of the given type among the bet records' tabs. */
    private static <T extends Fragment> T child(MyBettingFragment bets, Class<T> type) throws Exception {
        // A one-element array carries the match out of the lambda; each poll scans every child
        // fragment and keeps the last page of that type it finds.
        Object[] page = new Object[1];
        AppRun.waitFor(10000, () -> {
            for (Fragment f : bets.getChildFragmentManager().getFragments()) {
                page[0] = type.isInstance(f) ? f : page[0];
            }
            return page[0] != null;
        });
        return type.cast(page[0]);
    }
}
