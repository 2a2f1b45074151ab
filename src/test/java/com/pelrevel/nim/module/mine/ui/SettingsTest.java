/*
 * One test walks three settings flows in order, returning to the Mine tab between them. In the
 * about screen, the update check first has no newer version. After a higher version row is added
 * to the stub server, the update button appears and refuses to download without storage
 * permission; the row is removed in a finally block. Device lock is bound and released, with each
 * step checked on the server's user record. Choosing the second message bubble writes its colour
 * into the IM profile's extension map.
 */
package com.pelrevel.nim.module.mine.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.GameScreens;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import stub.server.State;

/**
 * Settings' "about" screen tells the app is up to date, then shows a newer published
 * version, whose download asks for the storage permission; the device lock binds the account to this device and releases it on the server; the
 * Mine tab's message bubbles put the chosen colour into the user's IM profile.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void checkUpdateDeviceLockAndBubbles() throws Exception {
        LoginEntity me = AppRun.register("13908000501", "Setter");
        MainActivity main = AppRun.startLoggedIn(me);
        State state = TestServer.get().state;
        MineFragment mine = MineRun.openMine(main);
        MineRun.openMenu(mine, "设置");
        SetFragment set = AppRun.waitForTop(main, SetFragment.class);
        MineRun.clickText(set.getView(), "关于我们");
        CheckUpdateFragment about = AppRun.waitForTop(main, CheckUpdateFragment.class);
        TextView newVersion = about.getView().findViewById(R.id.tv_new_version);
        // No newer version exists yet, so the text says up to date and the update button stays
        // hidden.
        AppRun.waitFor(10000, () -> "已是最新版本".equals(newVersion.getText().toString()));
        assertEquals(View.GONE, about.btnUpdate.getVisibility());
        main.onBackPressed();
        // state.add returns the inserted row, which is kept so the finally block can remove
        // exactly that row again.
        Map<String, Object> next = state.add("versions", "version", "9.9.9", "build", "999", "state", "0", "appType", "1",
                "updateType", "0", "updateLog", "修复问题", "updateAddress", "files/app-9.9.9.apk", "updateTime", State.now());
        try {
            // The back press returns to the same SetFragment, so the earlier set reference is
            // reused for the second tap.
            AppRun.waitForTop(main, SetFragment.class);
            MineRun.clickText(set.getView(), "关于我们");
            CheckUpdateFragment again = AppRun.waitForTop(main, CheckUpdateFragment.class);
            TextView shown = again.getView().findViewById(R.id.tv_new_version);
            AppRun.waitFor(10000, () -> "检测到最新版本：v9.9.9".equals(shown.getText().toString()));
            assertEquals(View.VISIBLE, again.btnUpdate.getVisibility());
            again.btnUpdate.performClick();
            // The storage permission was never granted in this test, so the update stops at the
            // permission toast.
            AppRun.waitForToast("需允许读写权限，才可以更新哦～");
        } finally {
            synchronized (state) {
                // Removing the row in finally keeps the newer version away from later tests even
                // when an assertion above fails. The removal is done while holding the state's
                // monitor.
                state.table("versions").remove(next);
            }
        }
        main.onBackPressed();

        AppRun.waitForTop(main, SetFragment.class);
        MineRun.clickText(set.getView(), "设备锁");
        DeviceStatusFragment device = AppRun.waitForTop(main, DeviceStatusFragment.class);
        // The label starts as "绑定", which means the account is not yet locked to this device.
        AppRun.waitFor(10000, () -> "绑定".equals(device.tv_set.getText().toString()));
        State.User user = state.byPhone("13908000501");
        device.tv_set.performClick();
        AppRun.waitForToast("绑定成功");
        // After the bind toast the server record holds deviceLock 1, and releasing it below sets
        // it back to 0.
        assertEquals(1, user.deviceLock);
        AppRun.waitFor(10000, () -> "解除绑定".equals(device.tv_set.getText().toString()));
        device.tv_set.performClick();
        AppRun.waitForToast("解除绑定成功");
        assertEquals(0, user.deviceLock);
        main.onBackPressed();
        AppRun.waitForTop(main, SetFragment.class);
        // The second back press leaves settings, so openMenu can use the Mine fragment obtained at
        // the start.
        main.onBackPressed();

        MineRun.openMenu(mine, "消息气泡");
        MsgAirBubblesFragment bubbles = AppRun.waitForTop(main, MsgAirBubblesFragment.class);
        AppRun.waitFor(10000, () -> "当前气泡：默认".equals(bubbles.tvCurrent.getText().toString()));
        // Row 1 is the bubble named "天空"; picking it asks for confirmation in a dialog before
        // anything is saved.
        MineRun.clickRow(bubbles.mRecyclerView, 1);
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.tv_sure) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        AppRun.waitForToast("设置成功");
        AppRun.waitFor(10000, () -> "当前气泡：天空".equals(bubbles.tvCurrent.getText().toString()));
        // The chosen colour is kept in the NIM user's extension map under msg_air_bubbles, which
        // is where the other side reads it.
        assertEquals("#9FD4FF", NIMClient.getService(UserService.class).getUserInfo(NimUIKit.getAccount())
                .getExtensionMap().get("msg_air_bubbles"));
    }
}
