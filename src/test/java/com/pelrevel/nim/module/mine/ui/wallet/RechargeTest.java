/*
 * Prepares a user with a pay password on the server, logs in through the API, opens the wallet's
 * recharge tab and waits until its amount limit and selected payment channel have loaded. A too
 * small amount is tried first; then 100 goes on to the submit page. There the picture is chosen by
 * answering the chooser's started activity with a file written to the cache dir. The stored report
 * and the unchanged balance are read from the server state.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.netease.nim.uikit.photoselector.PhotoSelector;
import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.GameScreens;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.mine.ui.MineFragment;
import com.pelrevel.nim.module.mine.ui.MineRun;
import com.pelrevel.nim.net.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stub.server.State;

/**
 * The recharge tab refuses an amount under the minimum; a bank-transfer recharge reported
 * with the payer's account and a transfer picture (uploaded through ShadowUploadManager, which
 * robolectric.properties names for every test) is stored waiting for the operator, the balance unchanged.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @Test
    public void offlineRechargeWaitsForOperator() throws Exception {
        AppRun.register("13907000341", "U7341");
        State state = TestServer.get().state;
        State.User user = state.byPhone("13907000341");
        // With a pay password set, Mine menu 0 leads to the wallet rather than to the
        // set-pay-password page seen in PayPasswordTest.
        user.payPassword = "123456";
        LoginEntity me = RetrofitClient.getApi().loginByPhone("13907000341", "secret1", "Android", "", "").blockingFirst().getReturnMap();
        MainActivity main = AppRun.startLoggedIn(me);
        MineFragment mine = MineRun.openMine(main);

        MineRun.clickMenu(mine, 0);
        WalletFragment wallet = AppRun.waitForTop(main, WalletFragment.class);
        RechargeFragment recharge = MineRun.selectTab(wallet, 0, RechargeFragment.class);
        // Both the limit and the channel must be loaded before an amount is checked.
        AppRun.waitFor(10000, () -> recharge.amountLimit != null && recharge.selectedPassage != null);
        View page = recharge.getView();
        MineRun.type(page, R.id.et_amount, "5");
        AppRun.click(page, R.id.btn_recharge);
        // 5 is below the 10 minimum.
        AppRun.waitForToast("单笔最低充值10元");

        MineRun.type(page, R.id.et_amount, "100");
        AppRun.click(page, R.id.btn_recharge);
        View submit = AppRun.waitForTop(main, RechargeSubmitFragment.class).getView();
        MineRun.type(submit, R.id.et_account, "6222111122223333");
        // Permissions are granted before the picture tap, which shows a dialog whose tv_second
        // option is chosen.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        AppRun.click(submit, R.id.iv_pic);
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.tv_second) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_second).performClick();
        // That option starts an activity for a result, which the test answers itself.
        AppRun.waitFor(10000, () -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        File picture = new File(main.getCacheDir(), "transfer.jpg");
        // Writes a small file so the picked path exists and has content.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, 4, 5, 6, (byte) 0xFF, (byte) 0xD9});
        }
        // The result carries the file both as the intent's data and as the
        // PhotoSelector.SELECT_RESULT list.
        Intent picked = new Intent().setData(Uri.fromFile(picture))
                .putStringArrayListExtra(PhotoSelector.SELECT_RESULT, new ArrayList<>(Collections.singletonList(picture.getPath())));
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, picked);
        BigDecimal before = user.balance;
        AppRun.click(submit, R.id.btn_submit);
        AppRun.waitForToast("提交成功");
        // Reporting leaves the balance unchanged; the single report keeps the payer account and
        // state 0, waiting for the operator.
        assertEquals(before, user.balance);
        List<Map<String, Object>> reports = state.where("recharges", "userId", user.userId);
        assertEquals(1, reports.size());
        assertEquals("6222111122223333", reports.get(0).get("bankAccount"));
        assertEquals(0, reports.get(0).get("state"));
        AppRun.waitForTop(main, WalletFragment.class);
    }
}
