/*
 * Checks the forgotten-password flow from the login screen against the server from TestServer. An
 * account is registered through the app's Retrofit API first, then the app starts logged out and
 * opens the forget-password page. That page takes the phone and the SMS code read from the
 * server's state, then opens the reset page. There, two different passwords must bring the
 * mismatch toast, and matching ones the success toast. A login call with the new password then
 * confirms the server kept it.
 */
package com.pelrevel.nim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.login.ui.ForgetPasswordFragment;
import com.pelrevel.nim.module.login.ui.LoginFragment;
import com.pelrevel.nim.module.login.ui.ResetPwdFragment;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.net.FrontEndApi;
import com.pelrevel.nim.net.RetrofitClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/**
 * Forgotten password from the login screen: phone and SMS code, then a new password typed
 * twice; a mismatch is told, a match resets it and the new password logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    /**
     * Reads the custom text view of the latest toast; by the time the loop below calls it, the
     * mismatch toast has already been shown, so a latest toast exists.
     */
    private static String toastText() {
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        return text.getText().toString();
    }

    @Test
    public void resetsThePasswordWithSmsCode() throws Exception {
        String phone = "13800000007";
        FrontEndApi api = RetrofitClient.getApi();
        AppRun.sendSms(phone);
        // Registers the account with secret1, so the reset below has an old password to replace.
        api.registerUser(phone, phone, "secret1", "Kim", "", server.state.lastSmsCode(phone)).blockingFirst();

        MainActivity activity = AppRun.startLoggedOut(); // the launcher, with no saved login
        AppRun.idle(200);
        AppRun.waitFor(10000, () -> activity.findFragment(LoginFragment.class) != null);
        LoginFragment login = (LoginFragment) activity.findFragment(LoginFragment.class);
        login.getView().findViewById(R.id.tv_forget).performClick();
        AppRun.idle(300);
        AppRun.waitFor(10000, () -> activity.findFragment(ForgetPasswordFragment.class) != null);
        View forget = ((ForgetPasswordFragment) activity.findFragment(ForgetPasswordFragment.class)).getView();
        // A second SMS request for the reset itself; the code field then gets whatever lastSmsCode
        // reports after this request.
        AppRun.sendSms(phone);
        ((EditText) forget.findViewById(R.id.edt_phone)).setText(phone);
        ((EditText) forget.findViewById(R.id.edt_code)).setText(server.state.lastSmsCode(phone));
        // Phone and code are both filled in, so Next has to open the reset page.
        forget.findViewById(R.id.btn_next).performClick();
        AppRun.idle(300);

        AppRun.waitFor(10000, () -> activity.findFragment(ResetPwdFragment.class) != null);
        ResetPwdFragment reset = (ResetPwdFragment) activity.findFragment(ResetPwdFragment.class);
        assertNotNull(reset);
        ((EditText) reset.getView().findViewById(R.id.edt_pwd)).setText("newpass1");
        ((EditText) reset.getView().findViewById(R.id.edt_pwd_again)).setText("newpass2");
        // The two fields differ, so finishing must stop at the mismatch toast and leave the reset
        // page open.
        reset.getView().findViewById(R.id.btn_finish).performClick();
        AppRun.idle(200);
        AppRun.waitForToast("两次密码输入不一致");

        ((EditText) reset.getView().findViewById(R.id.edt_pwd_again)).setText("newpass1");
        // Now both fields hold newpass1, so this press should reset the password.
        reset.getView().findViewById(R.id.btn_finish).performClick();
        long deadline = System.currentTimeMillis() + 10000;
        // The mismatch toast stays the latest one until the server answers, so this polls in 100
        // ms steps for up to 10 s until the latest toast shows the success text.
        while (!"重置成功".equals(toastText()) && System.currentTimeMillis() < deadline) {
            AppRun.idle(100);
        }
        assertEquals("重置成功", toastText());
        // Logs in straight through the API with the new password and expects the return code the
        // test takes as success, proving the server stored newpass1.
        assertEquals("0000", api.loginByPhone(phone, "newpass1", "Android", "", "").blockingFirst().getReturnCode());
    }
}
