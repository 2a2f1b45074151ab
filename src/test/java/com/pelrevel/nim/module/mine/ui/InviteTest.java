/*
 * Checks the invite screen against a server state where one friend has already registered with the
 * user's invite code. The code and the invited count are read from the screen. The poster dialog's
 * text, its WeChat share button and its save button are then exercised.
 */
package com.pelrevel.nim.module.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.GameScreens;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.net.FrontEndApi;
import com.pelrevel.nim.net.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import stub.server.State;

/**
 * The Mine tab's invite screen shows the user's invite code and how many friends registered
 * with it; the poster dialog carries the code, saves the poster to the gallery, and says so when
 * WeChat is not installed.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    @Test
    public void inviteCodeCountAndPoster() throws Exception {
        LoginEntity me = AppRun.register("13908000401", "Host");
        State state = TestServer.get().state;
        String code = state.byPhone("13908000401").inviteCode;
        // The guest registers straight through the Retrofit API with the host's invite code and
        // the SMS code the stub recorded. blockingFirst waits for the reply, so the count is
        // already 1 when the UI opens.
        FrontEndApi api = RetrofitClient.getApi();
        AppRun.sendSms("13908000402");
        api.registerUser("13908000402", "13908000402", "secret1", "Guest", code, state.lastSmsCode("13908000402"))
                .blockingFirst();
        MainActivity main = AppRun.startLoggedIn(me);
        MineFragment mine = MineRun.openMine(main);
        mine.getView().findViewById(R.id.layout_invite).performClick();
        InviteFragment invite = AppRun.waitForTop(main, InviteFragment.class);
        // Both the code and the button label come from a load, so the test waits for both before
        // reading the rest.
        AppRun.waitFor(10000, () -> code.equals(invite.mTvInviteCode.getText().toString())
                && "生成海报".equals(invite.btnSave.getText().toString()));
        // Only the start of the sentence is fixed; the text after the count is not checked.
        assertTrue(invite.mTvContent.getText().toString(), invite.mTvContent.getText().toString().startsWith("(您已邀请1人"));

        invite.btnSave.performClick();
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.tv_wechat) != null);
        Dialog poster = ShadowDialog.getLatestDialog();
        assertEquals("您的邀请码\n" + code, ((TextView) poster.findViewById(R.id.tv_content)).getText().toString());
        poster.findViewById(R.id.tv_wechat).performClick();
        // No WeChat app exists under Robolectric, so the share button can only answer with the
        // not-installed toast.
        AppRun.waitForToast("您还没有安装微信，请安装后重试");
        poster.findViewById(R.id.tv_save).performClick();
        AppRun.waitForToast("保存成功");
        // Saving the poster registers it with the media scanner, and the shadow records exactly
        // that one path.
        assertEquals(1, ShadowMediaScannerConnection.getSavedPaths().size());
    }
}
