/*
 * Walks the register flow from the login screen against the server from TestServer. A seven-digit
 * phone number first has to raise the warning under the phone field without leaving the page. A
 * valid number then passes the picture-code step, and the SMS code the server recorded is read
 * from its state and typed in. Next must then open the password page, and two matching passwords
 * finish the account and open the main tabs.
 */
package com.pelrevel.nim;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.login.ui.LoginFragment;
import com.pelrevel.nim.module.login.ui.PwdSetFragment;
import com.pelrevel.nim.module.login.ui.RegisterFragment;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.main.ui.MainFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

/**
 * From the login screen to register: a wrong phone number is told, then the SMS code (asked for with
 * the picture code its dialog shows) and a password make the account, which opens the main tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * Set once in startServer and read inside the wait lambdas to fetch the SMS code.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    @Test
    public void registersFromTheLoginScreen() throws Exception {
        MainActivity activity = AppRun.startLoggedOut(); // the launcher, with no saved login
        AppRun.idle(200);
        AppRun.waitFor(10000, () -> activity.findFragment(LoginFragment.class) != null);
        LoginFragment login = (LoginFragment) activity.findFragment(LoginFragment.class);
        login.getView().findViewById(R.id.tv_register).performClick();
        AppRun.idle(300);
        AppRun.waitFor(10000, () -> activity.findFragment(RegisterFragment.class) != null);
        RegisterFragment register = (RegisterFragment) activity.findFragment(RegisterFragment.class);
        View page = register.getView();

        ((EditText) page.findViewById(R.id.edt_phone)).setText("1380000");
        // Seven digits are too few for a phone number, so Next must leave the page open and fill
        // the warning field.
        page.findViewById(R.id.btn_next).performClick();
        AppRun.idle(200);
        // Compares the warning field's whole text, so any other or empty warning keeps the wait
        // going until it times out.
        AppRun.waitFor(10000, () -> "请输入正确的手机号".equals(((TextView) page.findViewById(R.id.tv_warn_phone)).getText().toString()));

        // A number no other test here registers, so the account is made fresh.
        String phone = "13800000005";
        ((EditText) page.findViewById(R.id.edt_phone)).setText(phone);
        AppRun.typePictureCode(page);
        // The SMS code is stored on the server only after the picture-code step asks for it, hence
        // the wait before reading it on the next line.
        AppRun.waitFor(10000, () -> server.state.lastSmsCode(phone) != null);
        ((EditText) page.findViewById(R.id.edt_code)).setText(server.state.lastSmsCode(phone));
        // With a valid phone and the server's code, Next has to open the password page.
        page.findViewById(R.id.btn_next).performClick();
        // A longer idle gives the code check and the screen change time before the wait below
        // starts looking.
        AppRun.idle(3000);
        AppRun.waitFor(10000, () -> activity.findFragment(PwdSetFragment.class) != null);
        PwdSetFragment pwdSet = (PwdSetFragment) activity.findFragment(PwdSetFragment.class);
        assertNotNull(pwdSet);
        ((EditText) pwdSet.getView().findViewById(R.id.edt_pwd)).setText("secret1");
        ((EditText) pwdSet.getView().findViewById(R.id.edt_pwd_again)).setText("secret1");
        // Both fields hold the same password, so finishing has to create the account and log in.
        pwdSet.getView().findViewById(R.id.btn_finish).performClick();
        // Polls in 100 ms steps for up to 15 s while registration and login run; the assert then
        // fails if the main tabs never appeared.
        long deadline = System.currentTimeMillis() + 15000;
        while (activity.findFragment(MainFragment.class) == null && System.currentTimeMillis() < deadline) {
            AppRun.idle(100);
        }
        assertNotNull(activity.findFragment(MainFragment.class));
    }
}
