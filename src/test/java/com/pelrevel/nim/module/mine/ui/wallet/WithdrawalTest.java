/*
 * Runs a full bank withdrawal against the test server's state. A user with a pay password and a
 * 500 recharge has no real name yet, so opening the withdrawal tab prompts for one. The name saved
 * on the edit page must appear both on the server and in the form. An amount below the minimum is
 * refused by toast. A valid amount with a picked bank and six keypad taps lowers the server
 * balance and the wallet label by exactly the amount, and writes one withdrawal row carrying the
 * amount, account and name.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.GameScreens;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.mine.ui.EditNameFragment;
import com.pelrevel.nim.module.mine.ui.MineFragment;
import com.pelrevel.nim.module.mine.ui.MineRun;
import com.pelrevel.nim.net.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import stub.server.State;

/**
 * From the wallet's withdrawal tab, a real name is set through "去设置" and fills the open
 * form, a too small amount is refused; a bank withdrawal with the pay password takes the amount off the balance and leaves
 * a request on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest {

    @Test
    public void withdrawToBankMovesBalance() throws Exception {
        AppRun.register("13907000351", "U7351");
        State state = TestServer.get().state;
        State.User user = state.byPhone("13907000351");
        // The pay password is set directly on the server's user, and the six keypad taps below
        // must be accepted against it for the success toast to appear.
        user.payPassword = "123456";
        state.move(user, new BigDecimal("500"), "1", "充值", "充值");
        LoginEntity me = RetrofitClient.getApi().loginByPhone("13907000351", "secret1", "Android", "", "").blockingFirst().getReturnMap();
        MainActivity main = AppRun.startLoggedIn(me);
        MineFragment mine = MineRun.openMine(main);

        MineRun.clickMenu(mine, 0);
        WalletFragment wallet = AppRun.waitForTop(main, WalletFragment.class);
        WithdrawalFragment tab = MineRun.selectTab(wallet, 1, WithdrawalFragment.class);
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.tv_sure) != null); // no real name yet: "去设置"
        // Confirming the prompt must open EditNameFragment, which the next line waits for.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        View name = AppRun.waitForTop(main, EditNameFragment.class).getView();
        MineRun.type(name, R.id.edt_name, "王五");
        // The top bar's right text saves the name; the wallet coming back on top shows the edit
        // page has closed.
        AppRun.click(name, R.id.topbar_item_right_text1);
        AppRun.waitForTop(main, WalletFragment.class);
        assertEquals("王五", user.realName);
        View page = tab.getView();
        // The name must reach the still-open withdrawal form, not only the server's user.
        assertEquals("王五", ((TextView) page.findViewById(R.id.et_name)).getText().toString());
        // The amount check needs the loaded limit, so the test waits for it before submitting
        // anything.
        AppRun.waitFor(10000, () -> tab.amountLimit != null);

        MineRun.type(page, R.id.et_amount, "50");
        AppRun.click(page, R.id.btn_withdrawal);
        // 50 is below the 100 minimum, so the form stops here and the keypad never opens.
        AppRun.waitForToast("单笔最低提现100元");

        MineRun.type(page, R.id.et_amount, "200");
        MineRun.type(page, R.id.et_account, "6222000011112222");
        AppRun.click(page, R.id.layout_bank_name);
        // Tapping the bank field opens a dialog with a bank list; its rows load asynchronously,
        // hence the wait on the adapter count.
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.rv_bank) != null);
        Dialog banks = ShadowDialog.getLatestDialog();
        RecyclerView bankList = banks.findViewById(R.id.rv_bank);
        AppRun.waitFor(10000, () -> bankList.getAdapter().getItemCount() > 0);
        MineRun.clickRow(bankList, 0);
        AppRun.click(page, R.id.btn_withdrawal);
        // The balance is captured after submitting the form but before the password is entered,
        // since the deduction comes only after the keypad.
        BigDecimal before = user.balance;
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.rv_keyboard) != null);
        RecyclerView keys = ShadowDialog.getLatestDialog().findViewById(R.id.rv_keyboard);
        // One tap on each of keypad rows 0 to 5 enters the six-digit password.
        for (int i = 0; i < 6; i++) {
            MineRun.clickRow(keys, i);
        }
        AppRun.waitForToast("提现申请已提交");
        // Exactly the amount comes off: with before at 500, the balance must become 300.
        assertEquals(before.subtract(new BigDecimal("200")), user.balance);
        AppRun.waitFor(10000, () -> user.balance.toPlainString().equals(
                ((TextView) wallet.getView().findViewById(R.id.tv_balance)).getText().toString()));
        List<Map<String, Object>> requests = state.where("withdrawals", "userId", user.userId);
        assertEquals(1, requests.size());
        // The server stores the amount as a two-decimal string, so 200 is kept as "200.00".
        assertEquals("200.00", requests.get(0).get("amount"));
        assertEquals("6222000011112222", requests.get(0).get("bankAccount"));
        assertEquals("王五", requests.get(0).get("realName"));
    }
}
