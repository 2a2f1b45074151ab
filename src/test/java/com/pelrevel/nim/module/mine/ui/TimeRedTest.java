package com.pelrevel.nim.module.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.GameScreens;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainActivity;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.State;

/**
 * Job 31: the mine tab opens the timed red packet; while it is open its button takes it once, the
 * amount goes to the balance and the screen shows it taken; a second tap takes nothing more.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeRedTest {

    @Test
    public void takeTheTimedRedPacketOnce() throws Exception {
        LoginEntity me = AppRun.register("13906000030", "G0030");
        State st = TestServer.get().state;
        State.User user = st.byPhone("13906000030");
        MainActivity main = AppRun.startLoggedIn(me);
        GameScreens.tapText(main, "我的");
        AppRun.waitFor(10000, () -> main.findViewById(R.id.layout_time_red) != null);
        main.findViewById(R.id.layout_time_red).performClick();
        TimeRedFragment red = AppRun.waitForTop(main, TimeRedFragment.class);
        AppRun.waitFor(10000, () -> red.mIvBtn.isEnabled());

        red.mIvBtn.performClick();
        AppRun.waitFor(10000, () -> !st.where("timeRedReceives", "userId", user.userId).isEmpty());
        BigDecimal money = (BigDecimal) st.where("timeRedReceives", "userId", user.userId).get(0).get("money");
        assertEquals(money.setScale(2), user.balance);
        AppRun.waitFor(10000, () -> ("已领取" + money.toPlainString() + "金币").equals(red.tv_money.getText().toString()));
        assertFalse(red.mIvBtn.isEnabled());
        AppRun.waitFor(10000, () -> money.toPlainString().equals(red.myMoney));

        red.mIvBtn.performClick();
        AppRun.idle(2000);
        List<Map<String, Object>> taken = st.where("timeRedReceives", "userId", user.userId);
        assertEquals(1, taken.size());
        assertEquals(money.setScale(2), user.balance);
        assertTrue(red.tv_money.getText().toString().startsWith("已领取"));
    }
}
