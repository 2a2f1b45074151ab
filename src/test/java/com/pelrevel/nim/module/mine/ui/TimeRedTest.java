package com.pelrevel.nim.module.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.GameScreens;
import com.pelrevel.nim.RedPackRun;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.find.ui.redgame.GameRedChatFragment;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.mine.adapter.TimeRedAdapter;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import stub.server.State;

/**
 * The mine tab opens the timed red packet; while it is open its button takes it once, the
 * amount goes to the balance and the screen shows it taken; a second tap takes nothing more. In a
 * game room the red-packet rain tells when the next round starts, and during a round one packet is
 * caught and credited.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeRedTest {

    @Test
    public void takeTheTimedRedPacketOnce() throws Exception {
        LoginEntity me = AppRun.register("13906000030", "G0030");
        State st = TestServer.get().state;
        State.User user = st.byPhone("13906000030");
        LoginEntity other = AppRun.register("13906000032", "G0032"); // takes the packet first
        String packet = new JSONObject(RedPackRun.api(other, "frontEnd/queryTimeRedPack", "")).getJSONObject("returnMap").getString("send_record_id");
        RedPackRun.api(other, "frontEnd/receiveRedPack", "redPackRecordId=" + packet);
        BigDecimal otherMoney = (BigDecimal) st.where("timeRedReceives", "userId", st.byPhone("13906000032").userId).get(0).get("money");
        MainActivity main = AppRun.startLoggedIn(me);
        GameScreens.tapText(main, "我的");
        AppRun.waitFor(10000, () -> main.findViewById(R.id.layout_time_red) != null);
        main.findViewById(R.id.layout_time_red).performClick();
        TimeRedFragment red = AppRun.waitForTop(main, TimeRedFragment.class);
        AppRun.waitFor(10000, () -> red.mTvRule.length() > 0 && red.mIvBtn.isEnabled()); // the button is enabled before the packet answers

        red.mIvBtn.performClick();
        AppRun.waitFor(10000, () -> !st.where("timeRedReceives", "userId", user.userId).isEmpty());
        BigDecimal money = (BigDecimal) st.where("timeRedReceives", "userId", user.userId).get(0).get("money");
        AppRun.waitFor(10000, () -> money.setScale(2).equals(user.balance));
        AppRun.waitFor(10000, () -> ("已领取" + money.toPlainString() + "金币").equals(red.tv_money.getText().toString()));
        assertFalse(red.mIvBtn.isEnabled());
        AppRun.waitFor(10000, () -> money.toPlainString().equals(red.myMoney));
        // the reloaded claims list holds each of the server's claims once, not the earlier entries again
        assertEquals(st.table("timeRedReceives").size(), ((TimeRedAdapter) red.mList.getAdapter()).getData().size());

        red.mIvBtn.performClick();
        AppRun.idle(2000);
        List<Map<String, Object>> taken = st.where("timeRedReceives", "userId", user.userId);
        assertEquals(1, taken.size());
        assertEquals(money.setScale(2), user.balance);
        assertTrue(red.tv_money.getText().toString().startsWith("已领取"));

        // before the day's first slot the screen counts down to it (next hour: 00 hours and some minutes)
        st.settings.put("timeRedHours", String.valueOf(Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1));
        red.pop();
        main.findViewById(R.id.layout_time_red).performClick();
        AppRun.waitFor(10000, () -> main.getTopFragment() != red && main.getTopFragment() instanceof TimeRedFragment);
        TimeRedFragment next = (TimeRedFragment) main.getTopFragment();
        AppRun.waitFor(10000, () -> next.mLayoutTime.getVisibility() == View.VISIBLE && next.mTvSecond2.length() == 1);
        assertEquals("00", next.mTvHour1.getText().toString() + next.mTvHour2.getText());
        assertFalse(next.mIvBtn.isEnabled());
        // the claims list, below the countdown, names everyone who took the packet, newest first
        AppRun.waitFor(10000, () -> next.mList.getChildCount() > 1 && next.mList.getChildAt(1).getHeight() > 0);
        assertEquals("G0030 领取了 " + money.toPlainString() + "元",
                ((TextView) next.mList.getChildAt(0).findViewById(R.id.tv_reply)).getText().toString());
        assertEquals("G0032 领取了 " + otherMoney.toPlainString() + "元",
                ((TextView) next.mList.getChildAt(1).findViewById(R.id.tv_reply)).getText().toString());
        st.settings.remove("timeRedHours");
    }

    @Test
    public void catchTheRainInAGameRoom() throws Exception {
        LoginEntity me = AppRun.register("13906000031", "G0031");
        State st = TestServer.get().state;
        State.User user = st.byPhone("13906000031");
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        st.settings.put("rainHours", String.valueOf((hour + 12) % 24));
        try {
            MainActivity main = AppRun.startLoggedIn(me);
            GameScreens.tapText(main, "发现");
            GameScreens.tapText(main, "游戏大厅");
            GameScreens.tapText(main, "福利红包初级场");
            GameRedChatFragment room = AppRun.waitForTop(main, GameRedChatFragment.class);
            AppRun.waitFor(10000, () -> room.getView().findViewById(R.id.start_red_rain_ll).getVisibility() == View.VISIBLE);
            AppRun.click(room.getView(), R.id.start_red_rain_icon);
            AppRun.waitFor(10000, () -> AppRun.toast() != null && AppRun.toast().startsWith("下一场 "));

            st.settings.put("rainHours", "0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23");
            st.settings.put("rainMinutes", "60");
            room.pop();
            GameScreens.tapText(main, "福利红包初级场");
            GameRedChatFragment again = AppRun.waitForTop(main, GameRedChatFragment.class);
            AppRun.waitFor(10000, () -> again.getView().findViewById(R.id.start_red_rain_ll).getVisibility() == View.VISIBLE);
            ShadowChoreographer.setPaused(true); // frames follow the clock, as on a device, so the packets are seen falling
            AppRun.click(again.getView(), R.id.start_red_rain_icon);
            // the packets spread over the room's width and fall through its height; tapping one catches the rain
            FrameLayout drops = again.getView().findViewById(R.id.rl_container);
            AppRun.waitFor(10000, () -> drops.getChildAt(1).getTranslationY() > drops.getHeight() / 3f);
            float min = drops.getWidth(), max = 0;
            for (int i = 1; i < drops.getChildCount(); i++) {
                min = Math.min(min, drops.getChildAt(i).getX());
                max = Math.max(max, drops.getChildAt(i).getX());
            }
            assertTrue(max - min > drops.getWidth() / 4f && max < drops.getWidth());
            // each packet keeps its picture's size; the last ones still wait above the room
            View last = drops.getChildAt(drops.getChildCount() - 1);
            assertTrue(last.getWidth() > 0 && last.getWidth() < drops.getWidth() / 4 && last.getHeight() < drops.getHeight() / 4);
            assertTrue(last.getY() + last.getHeight() <= 0);
            View packet = drops.getChildAt(1);
            float x = packet.getX() + packet.getWidth() / 2f, y = packet.getY() + packet.getHeight() / 2f;
            GameScreens.tap(drops, x, y);
            AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.tv_open) != null);
            Dialog rain = GameScreens.dialogWith(R.id.tv_open);
            GameScreens.checkPacketDialog(rain, false, R.id.iv_close, R.id.tv_tip, R.id.tv_text, R.id.tv_open);
            rain.findViewById(R.id.tv_open).performClick();
            AppRun.waitFor(10000, () -> !st.where("rainReceives", "receiveId", user.userId).isEmpty());
            double money = (Double) st.where("rainReceives", "receiveId", user.userId).get(0).get("money");
            assertEquals(BigDecimal.valueOf(money).setScale(2), user.balance);
            AppRun.waitFor(10000, () -> String.valueOf(money).equals(((TextView) rain.findViewById(R.id.tv_text_money)).getText().toString()));
            assertEquals(View.GONE, again.getView().findViewById(R.id.start_red_rain_ll).getVisibility());
        } finally {
            st.settings.remove("rainHours");
            st.settings.remove("rainMinutes");
        }
    }
}
