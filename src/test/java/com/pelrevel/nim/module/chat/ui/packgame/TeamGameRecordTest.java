/*
 * Runs the team chat's packet records against the test server's stored state. Two members of one
 * team are registered and funded, and each sends a game packet through the API and grabs a share
 * of the other's. The logged-in member then opens the records and checks the sent tab, one
 * packet's grabber row and detail, the grabbed tab and the totals tab. Amounts that depend on the
 * random split are read back from the stored gameGrabs rows, so the checks hold for any split. The
 * last step sets an end date earlier than the start date and expects the search to be refused.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.Taps;
import com.pelrevel.nim.GameScreens;
import com.pelrevel.nim.RedPackRun;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.ui.TeamChatFragment;
import com.pelrevel.nim.module.main.ui.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/**
 * The team chat's record action shows the member's sent game packets (a row opens who
 * grabbed it), the shares they grabbed, and the totals of sent, grabbed, won and paid money; an
 * end date before the start date is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamGameRecordTest {

    @Test
    public void sentGrabbedAndTotals() throws Exception {
        LoginEntity me = AppRun.register("13903000041", "R0041");
        LoginEntity other = AppRun.register("13903000042", "R0042");
        RedPackRun.fund(me, "200");
        RedPackRun.fund(other, "200");
        // The team is made by me with other as its member, and every later team call uses the
        // returned tid.
        String tid = RedPackRun.team(me, "G0041", other);
        RedPackRun.teamGame(tid, "1");
        // Each packet is split into 7 shares by send(), and only one share of each is grabbed, so
        // the detail later reads 1/7.
        String mine = send(me, tid, "10", "5");
        RedPackRun.api(other, "frontEnd/receiveGroupGameRedPack", "redId=" + mine);
        String theirs = send(other, tid, "20", "4");
        RedPackRun.api(me, "frontEnd/receiveGroupGameRedPack", "redId=" + theirs);
        // Each where(...).get(0) expects exactly one grab row per packet. got is me's share of
        // other's packet. paid is the payOdds on that same row. won is the payOdds on other's grab
        // of me's packet.
        BigDecimal got = (BigDecimal) TestServer.get().state.where("gameGrabs", "packetId", theirs).get(0).get("money");
        BigDecimal paid = (BigDecimal) TestServer.get().state.where("gameGrabs", "packetId", theirs).get(0).get("payOdds");
        BigDecimal won = (BigDecimal) TestServer.get().state.where("gameGrabs", "packetId", mine).get(0).get("payOdds");
        // Gives the team conversation a message before the app starts.
        RedPackRun.teamSay(other, tid, "records");
        MainActivity main = AppRun.startLoggedIn(me);
        RedPackRun.openConversation(main, "G0041");
        TeamChatFragment chat = AppRun.waitForTop(main, TeamChatFragment.class);

        RedPackRun.tapAction(chat.getView(), "红包记录");
        TeamRedPackRecordFragment records = AppRun.waitForTop(main, TeamRedPackRecordFragment.class);
        // The record tabs are child fragments made after the screen opens. The wait covers both
        // the fragment and its view, because getView() is null until the view is created.
        AppRun.waitFor(10000, () -> records.findChildFragment(TeamRedPackSendRecordDetailFragment.class) != null
                && records.findChildFragment(TeamRedPackSendRecordDetailFragment.class).getView() != null);
        View sent = records.findChildFragment(TeamRedPackSendRecordDetailFragment.class).getView();
        // The sent tab counts only me's own packet: one packet with a total of 10.00.
        AppRun.waitFor(10000, () -> "共1个，合计10.00金币".equals(text(sent, R.id.tv_sum)));
        RecyclerView sentList = sent.findViewById(R.id.list);
        assertEquals("10.00金币", RedPackRun.rowText(sentList, 0, R.id.tv_content_money));
        RedPackRun.tapRow(sentList, 0);
        // findLaidOut returns a view showing the grabber's user id. Its parent is the grabber row,
        // where tv_get_money is read. The only grab of me's packet is other's, so the expected
        // money is that row's money.
        AppRun.waitFor(10000, () -> RedPackRun.findLaidOut(sentList, other.getUserInfo().getUserId()) != null);
        // Another member's grab is no sender's own (免死) share.
        assertEquals(((BigDecimal) TestServer.get().state.where("gameGrabs", "packetId", mine).get(0).get("money")).toPlainString(),
                text((View) RedPackRun.findLaidOut(sentList, other.getUserInfo().getUserId()).getParent(), R.id.tv_get_money));
        AppRun.rowView(sentList, 0).findViewById(R.id.ll_content).performClick();
        TeamRedPackDetailFragment packet = AppRun.waitForTop(main, TeamRedPackDetailFragment.class);
        BigDecimal taken = (BigDecimal) TestServer.get().state.where("gameGrabs", "packetId", mine).get(0).get("money");
        // One of 7 shares is taken, so the total equals that single share.
        AppRun.waitFor(10000, () -> ("已领取1/7，共" + taken.toPlainString() + "金币").equals(text(packet.getView(), R.id.tv_receive)));
        // The description joins the sender name, the packet amount and the mine number passed to
        // send().
        assertEquals("R0041  10.00-5", text(packet.getView(), R.id.tv_describe));
        // Back returns to the same record screen, so records and its tabs stay usable.
        main.onBackPressed();
        AppRun.waitForTop(main, TeamRedPackRecordFragment.class);

        // On the tab row, child 1 is the grabbed tab and child 2 is the totals tab.
        ViewGroup tabs = records.getView().findViewById(R.id.tab_layout);
        tabs.getChildAt(1).performClick();
        AppRun.idle();
        AppRun.waitFor(10000, () -> records.findChildFragment(TeamRedPackGetRecordDetailFragment.class) != null
                && records.findChildFragment(TeamRedPackGetRecordDetailFragment.class).getView() != null);
        View grabbed = records.findChildFragment(TeamRedPackGetRecordDetailFragment.class).getView();
        // me grabbed only other's packet, so the grabbed total is exactly got.
        AppRun.waitFor(10000, () -> ("共1个，合计" + got.toPlainString() + "金币").equals(text(grabbed, R.id.tv_sum)));
        // The grabbed row shows the whole packet amount (20.00), not me's share.
        assertEquals("20.00金币", RedPackRun.rowText(grabbed.findViewById(R.id.list), 0, R.id.tv_content_money));

        tabs.getChildAt(2).performClick();
        AppRun.idle();
        AppRun.waitFor(10000, () -> records.findChildFragment(TeamRedPackSummaryFragment.class) != null
                && records.findChildFragment(TeamRedPackSummaryFragment.class).getView() != null);
        View totals = records.findChildFragment(TeamRedPackSummaryFragment.class).getView();
        // The win and pay sums are compared with compareTo, so a different scale still matches,
        // for example 1.5 against 1.50.
        AppRun.waitFor(10000, () -> "10.00".equals(text(totals, R.id.tv_send_sum)));
        assertEquals(got.toPlainString(), text(totals, R.id.tv_receive_sum));
        assertEquals(0, won.compareTo(new BigDecimal(text(totals, R.id.tv_win_sum))));
        assertEquals(0, paid.compareTo(new BigDecimal(text(totals, R.id.tv_pay_sum))));

        // The start date keeps today's value. The end date's year wheel is moved to its minimum,
        // so the end date falls before the start.
        pickDate(totals, R.id.tv_start_time, false);
        pickDate(totals, R.id.tv_end_time, true);
        AppRun.click(totals, R.id.tv_search);
        AppRun.waitForToast("结束时间不能小于开始时间");
    }

    /** A member sends a mine-clearance packet of 7 shares through the API (as their own device). */
    private static String send(LoginEntity who, String tid, String money, String mine) throws Exception {
        // The id is read with get().toString(), so a numeric or string id in returnMap both work.
        // The share count is fixed at 7.
        return new JSONObject(RedPackRun.api(who, "frontEnd/sendGroupGameRedPack", "groupId=" + tid + "&mine=" + mine
                + "&money=" + money + "&num=7&rateType=1&title=game")).getJSONObject("returnMap").get("id").toString();
    }

    /** Opens the date picker, turns its wheels to today (or its first year) and confirms. */
    private static void pickDate(View screen, int field, boolean firstYear) throws Exception {
        AppRun.click(screen, field);
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.wheel_picker) != null);
        Dialog pad = RedPackRun.shownDialog();
        ViewGroup wheels = pad.findViewById(R.id.wheel_picker);
        // Child 0 of the picker is the year wheel. For the start date the wheel at child 2 is used
        // instead, and it keeps its value.
        NumberPicker wheel = (NumberPicker) wheels.getChildAt(firstYear ? 0 : 2);
        int old = wheel.getValue();
        wheel.setValue(firstYear ? wheel.getMinValue() : old);
        // NumberPicker.setValue does not notify the OnValueChangeListener, so the listener is
        // called through the shadow. This lets the dialog record the value even when it did not
        // change.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, wheel.getValue());
        AppRun.click(pad.getWindow().getDecorView(), R.id.tv_sure);
    }

    /**
     * Throws if the view is missing or is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
