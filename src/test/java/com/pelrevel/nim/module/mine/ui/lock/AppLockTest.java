/*
 * Drives the lock screens with synthetic touch strokes from draw, which maps dot numbers to points
 * on the gesture grid, and checks tip texts, switch states and the values kept in SpUtils. The
 * steps depend on their order: the pattern is set from a first MainActivity, a second start makes
 * the app request the lock activity, the lock is opened, and then it is turned off from the second
 * activity's Mine tab. The lock activity is built by hand from the started intent, because
 * Robolectric only records the launch.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.GameScreens;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.mine.ui.MineRun;
import com.pelrevel.nim.widget.lock.GestureLockLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.util.SpUtils;

import java.time.Duration;

/**
 * The Mine tab's lock management sets a gesture pattern (a too short one is refused, the
 * pattern is drawn twice); the next start of the app shows the pattern lock, which refuses a wrong
 * pattern and opens on the right one; turning the lock off asks for the pattern. The fingerprint
 * switch tells that this device has no fingerprint reader. Each switch shows its label.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockTest {

    @Test
    public void patternLockIsSetVerifiedAndTurnedOff() throws Exception {
        LoginEntity me = AppRun.register("13908000601", "Locker");
        MainActivity main = AppRun.startLoggedIn(me);
        MineRun.openMenu(MineRun.openMine(main), "锁定管理");
        LockManageFragment manage = AppRun.waitForTop(main, LockManageFragment.class);
        // Each switch's label is the first child of the switch's parent layout.
        assertEquals("指纹解锁", ((TextView) ((ViewGroup) manage.mSwitchFinger.getParent()).getChildAt(0)).getText().toString());
        assertEquals("手势密码", ((TextView) ((ViewGroup) manage.mSwitchPattern.getParent()).getChildAt(0)).getText().toString());

        manage.mSwitchFinger.performClick();
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.tv_tip) != null);
        assertEquals("设备暂不支持该功能", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip)).getText().toString());
        // After the not-supported tip the fingerprint switch stays off.
        assertFalse(manage.mSwitchFinger.isOn());

        manage.mSwitchPattern.performClick();
        PatternLockSettingFragment setting = AppRun.waitForTop(main, PatternLockSettingFragment.class);
        // Three dots are below the minimum, so the tip asks for at least four.
        draw(setting.mGestureLockLayout, 0, 1, 2);
        assertEquals("至少连续绘制四个点", setting.mTvTip.getText().toString());
        draw(setting.mGestureLockLayout, 0, 1, 2, 5);
        // Advances the main looper by one second before the tip is read, so work posted with a
        // delay within that time runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("请再次输入手势密码", setting.mTvTip.getText().toString());
        // Drawing the same four dots again confirms the pattern, which returns to lock management
        // with the switch on.
        draw(setting.mGestureLockLayout, 0, 1, 2, 5);
        AppRun.waitForTop(main, LockManageFragment.class);
        assertTrue(manage.mSwitchPattern.isOn());
        assertEquals(View.VISIBLE, manage.mLayoutPattern.getVisibility());
        // The pattern is kept as its dot numbers in drawing order.
        assertEquals("[0,1,2,5]", SpUtils.get(main, "PATTERN_PWD_KEY", ""));

        // Starting again with a pattern set requests PatternLockActivity; its intent is taken from
        // the application's record of started activities.
        MainActivity again = AppRun.startLoggedIn(me);
        Intent lockIntent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PatternLockActivity.class.getName(), lockIntent.getComponent().getClassName());
        PatternLockActivity lock = Robolectric.buildActivity(PatternLockActivity.class, lockIntent).setup().get();
        AppRun.idle();
        draw(lock.mGestureLockLayout, 0, 3, 6, 7);
        // After a wrong pattern the tip says 4 tries are left.
        assertEquals("手势输入错误,您还可以输入4次", lock.mTvTip.getText().toString());
        draw(lock.mGestureLockLayout, 0, 1, 2, 5);
        assertTrue(lock.isFinishing());

        MineRun.openMenu(MineRun.openMine(again), "锁定管理");
        LockManageFragment manage2 = AppRun.waitForTop(again, LockManageFragment.class);
        assertTrue(manage2.mSwitchPattern.isOn());
        manage2.mSwitchPattern.performClick();
        VerifyPatternFragment verify = AppRun.waitForTop(again, VerifyPatternFragment.class);
        draw(verify.mGestureLockLayout, 0, 1, 2, 5);
        AppRun.waitForTop(again, LockManageFragment.class);
        assertFalse(manage2.mSwitchPattern.isOn());
        // The default passed is true, so the assertion passes only if false was actually stored.
        assertEquals(false, SpUtils.get(again, "IS_PATTERN_KEY", true));
    }

    /** Touches the dots of the pattern grid in order, with one stroke. */
    private static void draw(GestureLockLayout lock, int... dots) throws Exception {
        AppRun.waitFor(5000, () -> lock.getWidth() > 0 && lock.getHeight() > 0);
        // The grid is a square of 3 by 3 cells centred in the view; left and top are the margins
        // left over on the longer side.
        float cell = Math.min(lock.getWidth(), lock.getHeight()) / 3f;
        float left = (lock.getWidth() - cell * 3) / 2f;
        float top = (lock.getHeight() - cell * 3) / 2f;
        long time = SystemClock.uptimeMillis();
        // Runs one step past the last dot: step 0 is ACTION_DOWN, the last step is ACTION_UP on
        // the final dot again, and the rest are ACTION_MOVE; dots 0,1,2,5 give DOWN 0, MOVE 1,
        // MOVE 2, MOVE 5, UP 5.
        for (int i = 0; i <= dots.length; i++) {
            int dot = dots[Math.min(i, dots.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == dots.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Dots are numbered row by row, so dot 5 is column 5 % 3 = 2, row 5 / 3 = 1, and is
            // hit at left + 2.5 cells, top + 1.5 cells; events are 20 ms apart.
            MotionEvent event = MotionEvent.obtain(time, time + i * 20, action,
                    left + cell * (dot % 3 + 0.5f), top + cell * (dot / 3 + 0.5f), 0);
            lock.dispatchTouchEvent(event);
            // MotionEvent.obtain takes events from a pool, so each one is given back after
            // dispatch.
            event.recycle();
        }
        AppRun.idle();
    }
}
