/*
 * Seeds the stub server with direct API posts made as a freshly registered, funded user, then
 * drives the real screens and checks them against the amounts it sent or against rows read back
 * from the server's State. Both tests go through openRecords, which walks from the Mine tab to the
 * records page, and teamGames, which switches to the group games tab. The record page's child
 * fragments are read by index: 0 is the totals, 1 the red-packet hall, 2 group games and 3 small
 * games. Each read of loaded data is wrapped in AppRun.waitFor with a condition, because the pages
 * fill in only after their requests return.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.GameScreens;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Map;

import stub.server.State;

/**
 * After a mine-clearance room packet, a team game packet and a lottery bet, the game records show today's
 * spending per kind in the total, the packet in the red-packet hall's mine-clearance page (with the
 * kind's rooms to pick), a team game packet in the group games' page and the bet in the small games'
 * page; an end day before the start is refused. A further page of group games keeps the searched group.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRecordTest {

    /**
     * Places three kinds of spending with distinct amounts so the totals can be told apart: a 60
     * mine-clearance packet in the advanced room, a 5 lottery bet on ODD and an 8 team packet.
     */
    @Test
    public void recordsAndSummaries() throws Exception {
        LoginEntity me = AppRun.register("13906000040", "G0040");
        // The funding of 1000 covers all three payments.
        GameScreens.fund("13906000040", "1000");
        State st = TestServer.get().state;
        // The room is looked up by its game name in the server state, so its id need not be known
        // in advance.
        Object roomId = st.where("rooms", "gameName", "扫雷红包高级场").get(0).get("id");
        GameScreens.post(me.getToken(), "frontEnd/sendGameRedPack", "roomId", String.valueOf(roomId), "money", "60",
                "title", "恭喜发财", "num", "7", "mine", "4", "rateType", "1");
        GameScreens.post(me.getToken(), "frontEnd/Game/addOrder", "gameType", "ZK3FC",
                "batchOrder", "[{\"itemID\":\"ODD\",\"money\":\"5\"}]");
        // The group game is started in the user's group before a packet is sent into it.
        GameScreens.post(me.getToken(), "frontEnd/startGroupGameJL", "groupId", "t13906000040");
        GameScreens.post(me.getToken(), "frontEnd/sendGroupGameRedPack", "groupId", "t13906000040", "mine", "6",
                "money", "8", "num", "7", "rateType", "1", "title", "恭喜发财");

        GameRecordFragment record = openRecords(me);
        TotalProfitSummaryFragment total = (TotalProfitSummaryFragment) record.getChildFragmentManager().getFragments().get(0);
        // Item 0 is the sum of all spending, 60 + 8 + 5 = 73.00; the wait also needs at least four
        // items so the per-kind reads below have rows.
        AppRun.waitFor(10000, () -> total.profitItems != null && total.profitItems.size() > 3 && "73.00".equals(total.profitItems.get(0).getTotalExpenses()));
        // Items 1 to 3 then hold each kind alone: mine-clearance 60.00, team game 8.00, lottery
        // 5.00.
        assertEquals("60.00", total.profitItems.get(1).getTotalExpenses());
        assertEquals("8.00", total.profitItems.get(2).getTotalExpenses());
        assertEquals("5.00", total.profitItems.get(3).getTotalExpenses());

        // Start date: layout_two opens the wheel dialog, whose first child picker is the year, and
        // the year is set to its maximum.
        AppRun.click(total.getView(), R.id.layout_two);
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.wheel_picker) != null);
        Dialog picker = GameScreens.dialogWith(R.id.wheel_picker);
        NumberPicker year = (NumberPicker) ((ViewGroup) picker.findViewById(R.id.wheel_picker)).getChildAt(0);
        year.setValue(year.getMaxValue());
        // NumberPicker.setValue does not notify the change listener, so the listener is called by
        // hand to make the dialog take the new year.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, year.getMaxValue(), year.getMaxValue());
        picker.findViewById(R.id.tv_sure).performClick();
        // End date: layout_three gets the minimum year, so the end falls before the start.
        AppRun.click(total.getView(), R.id.layout_three);
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.wheel_picker) != null);
        picker = GameScreens.dialogWith(R.id.wheel_picker);
        year = (NumberPicker) ((ViewGroup) picker.findViewById(R.id.wheel_picker)).getChildAt(0);
        year.setValue(year.getMinValue());
        shadowOf(year).getOnValueChangeListener().onValueChange(year, year.getMaxValue(), year.getMinValue());
        picker.findViewById(R.id.tv_sure).performClick();
        AppRun.click(total.getView(), R.id.tv_search);
        // Searching with such a range shows the message that the end time cannot be earlier than
        // the start time.
        AppRun.waitFor(5000, () -> GameScreens.dialogShows("结束时间不能小于开始时间"));

        AppRun.findText(record.mTabLayout, "红包大厅").performClick();
        AppRun.idle();
        // The hall's fragment exists only after its tab is opened, hence the wait for a second
        // child.
        AppRun.waitFor(10000, () -> record.getChildFragmentManager().getFragments().size() > 1);
        GameHallSummaryFragment hall = (GameHallSummaryFragment) record.getChildFragmentManager().getFragments().get(1);
        AppRun.waitFor(10000, () -> !hall.getChildFragmentManager().getFragments().isEmpty());
        // Waits for the hall's tv_red_sl view to be laid out before its first child page is read.
        AppRun.waitFor(10000, () -> hall.getView().findViewById(R.id.tv_red_sl).getHeight() > 0);
        GameRedSummaryDetailFragment mine = (GameRedSummaryDetailFragment) hall.getChildFragmentManager().getFragments().get(0);
        // One packet row is expected, and the room list of this kind holds two room names.
        AppRun.waitFor(10000, () -> mine.records.size() == 1 && mine.roomNames.size() == 2);
        AppRun.waitFor(10000, () -> "合计：60.00".equals(mine.tvTotal.getText().toString()));

        GameTeamSummaryDetailFragment teamMine = teamGames(record);
        AppRun.waitFor(10000, () -> teamMine.records.size() == 1);
        // On the group-games side the single 8 packet gives a total of 8.00.
        AppRun.waitFor(10000, () -> "合计：8.00".equals(teamMine.tvTotal.getText().toString()));

        AppRun.findText(record.mTabLayout, "小游戏").performClick();
        AppRun.idle();
        AppRun.waitFor(10000, () -> record.getChildFragmentManager().getFragments().size() > 3);
        GameSmallSummaryFragment small = (GameSmallSummaryFragment) record.getChildFragmentManager().getFragments().get(3);
        AppRun.waitFor(10000, () -> small.tabs.size() == 2);
        // The order of the two tabs is not assumed; the index of the one labelled 快三 is found and
        // used for both the tab and its fragment.
        int k3 = "快三".equals(small.tabs.get(0).getText().toString()) ? 0 : 1;
        small.tabs.get(k3).performClick();
        GameSmallSummaryDetailFragment three = (GameSmallSummaryDetailFragment) small.fragments.get(k3);
        AppRun.waitFor(10000, () -> three.resultList.size() == 1);
        // The bet is open unless its 3-minute period closed meanwhile; the row shows the server's state.
        Map<String, Object> bet = st.where("bets", "userId", st.byPhone("13906000040").userId).get(0);
        // betStatus is a numeric string used as an index: "0" expects the placed text, "1" the won
        // text, "2" the lost text.
        assertEquals(new String[] {"下注成功", "已中奖", "未中奖"}[Integer.parseInt((String) bet.get("betStatus"))],
                ((TextView) AppRun.rowView(three.mRecyclerView, 0).findViewById(R.id.tv_status)).getText().toString());
        // Profit is the server's win amount minus the 5 stake at two decimals; for example a win
        // of 9.80 gives 4.80 and a win of 0 gives -5.00.
        String net = ((BigDecimal) bet.get("winAmount")).subtract(new BigDecimal("5")).setScale(2).toPlainString();
        AppRun.waitFor(10000, () -> ("盈亏：" + net).equals(three.tvTotal.getText().toString()));
    }

    /**
     * Seven team packets are sent so the list needs two pages.
     */
    @Test
    public void nextPageOfTeamGamesKeepsTheSearchedGroup() throws Exception {
        LoginEntity me = AppRun.register("13906000041", "G0041");
        GameScreens.fund("13906000041", "1000");
        GameScreens.post(me.getToken(), "frontEnd/startGroupGameJL", "groupId", "t13906000041");
        for (int i = 0; i < 7; i++) {
            GameScreens.post(me.getToken(), "frontEnd/sendGroupGameRedPack", "groupId", "t13906000041", "mine", "6",
                    "money", "8", "num", "7", "rateType", "1", "title", "恭喜发财");
        }

        GameRecordFragment record = openRecords(me);
        GameTeamSummaryDetailFragment teamMine = teamGames(record);
        // The first page holds six rows; the seventh appears only once the next page is loaded.
        AppRun.waitFor(10000, () -> teamMine.records.size() == 6);
        // A group typed but not searched: the next page is still the searched (all groups) list's.
        teamMine.etKeyword.setText("t0");
        // Scrolling to position 6 requests the next page; reaching 7 rows shows it was loaded with
        // the searched all-groups query rather than the typed "t0".
        teamMine.mRecyclerView.scrollToPosition(6);
        AppRun.waitFor(10000, () -> teamMine.records.size() == 7);
    }

    /** Opens the game records from the mine tab. */
    private static GameRecordFragment openRecords(LoginEntity me) throws Exception {
        MainActivity main = AppRun.startLoggedIn(me);
        GameScreens.tapText(main, "我的");
        GameScreens.tapText(main, "游戏记录");
        // Waits for the records page to be on top, then for its first child fragment, so callers
        // can index into the children.
        GameRecordFragment record = AppRun.waitForTop(main, GameRecordFragment.class);
        AppRun.waitFor(10000, () -> !record.getChildFragmentManager().getFragments().isEmpty());
        return record;
    }

    /** Opens the records' group games tab; its first page is the mine-clearance team games. */
    private static GameTeamSummaryDetailFragment teamGames(GameRecordFragment record) throws Exception {
        AppRun.findText(record.mTabLayout, "群游戏").performClick();
        AppRun.idle();
        // Needs a third child, since the group games page is read at index 2.
        AppRun.waitFor(10000, () -> record.getChildFragmentManager().getFragments().size() > 2);
        GameHallSummaryFragment teams = (GameHallSummaryFragment) record.getChildFragmentManager().getFragments().get(2);
        AppRun.waitFor(10000, () -> !teams.getChildFragmentManager().getFragments().isEmpty());
        return (GameTeamSummaryDetailFragment) teams.getChildFragmentManager().getFragments().get(0);
    }
}
