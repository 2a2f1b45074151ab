/*
 * Runs one sequence for a new user with no pay password. Mine menu 0 leads to the set page, and
 * the wallet's top bar leads to the change page; each step is checked against the payPassword
 * field of the server's user.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ImageView;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.mine.ui.MineFragment;
import com.pelrevel.nim.module.mine.ui.MineRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.State;

/**
 * Without a pay password the wallet entry asks for one first; it is set, then changed
 * from the wallet's top bar with the old one.
 */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {

    @Test
    public void setThenChangePayPassword() throws Exception {
        LoginEntity me = AppRun.register("13907000361", "U7361");
        State.User user = TestServer.get().state.byPhone("13907000361");
        MainActivity main = AppRun.startLoggedIn(me);
        MineFragment mine = MineRun.openMine(main);

        MineRun.clickMenu(mine, 0);
        View set = AppRun.waitForTop(main, SetPayPwdFragment.class).getView();
        // The eye icon for showing the password has a drawable.
        assertNotNull(((ImageView) set.findViewById(R.id.iv_eye)).getDrawable());
        MineRun.type(set, R.id.et_pwd, "123456");
        MineRun.type(set, R.id.et_pwd_sure, "123457");
        AppRun.click(set, R.id.btn_sure);
        // A confirmation that differs by one digit is refused with the mismatch toast.
        AppRun.waitForToast("两次密码输入不一致");
        MineRun.type(set, R.id.et_pwd_sure, "123456");
        AppRun.click(set, R.id.btn_sure);
        WalletFragment wallet = AppRun.waitForTop(main, WalletFragment.class);
        assertEquals("123456", user.payPassword);

        AppRun.click(wallet.getView(), R.id.topbar_item_right_text1);
        View change = AppRun.waitForTop(main, ChangePayPwdFragment.class).getView();
        // The second clear icon is hidden while its field is empty.
        assertEquals(View.GONE, change.findViewById(R.id.iv_clear2).getVisibility());
        MineRun.type(change, R.id.et_pwd_old, "000000");
        MineRun.type(change, R.id.et_pwd_new, "654321");
        MineRun.type(change, R.id.et_pwd_sure, "654321");
        AppRun.click(change, R.id.btn_sure);
        // A wrong old password gives a toast starting with the wrong-password text, and the stored
        // password stays.
        AppRun.waitFor(10000, () -> AppRun.toast() != null && AppRun.toast().startsWith("支付密码错误"));
        assertEquals("123456", user.payPassword);

        // Lets 2.1 s pass before retrying; only the old password is retyped, and the new and
        // confirm fields keep 654321.
        AppRun.idle(2100);
        MineRun.type(change, R.id.et_pwd_old, "123456");
        AppRun.click(change, R.id.btn_sure);
        AppRun.waitForToast("修改成功");
        AppRun.waitForTop(main, WalletFragment.class);
        assertEquals("654321", user.payPassword);
    }
}
