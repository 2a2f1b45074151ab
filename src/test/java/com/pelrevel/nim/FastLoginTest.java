/*
 * Drives the SMS-code login end to end against the server from TestServer. An account is first
 * registered through the app's Retrofit API. The app then starts logged out and moves from the
 * login screen to the SMS login screen. There the test checks that a login without a code is
 * refused, and that the code the server recorded for the phone logs in to the main tabs.
 */
package com.pelrevel.nim;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;

import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.login.ui.FastLoginFragment;
import com.pelrevel.nim.module.login.ui.LoginFragment;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.main.ui.MainFragment;
import com.pelrevel.nim.net.FrontEndApi;
import com.pelrevel.nim.net.RetrofitClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

/**
 * SMS login from the login screen; a missing code is told, the code asked for with the picture code
 * its dialog shows opens the main tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class FastLoginTest {

    /**
     * Set once before any test runs; the lambdas read the SMS codes the server stored from its
     * state.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    @Test
    public void logsInWithSmsCode() throws Exception {
        // Differs from the numbers the register and reset tests use, so each test works on its own
        // account.
        String phone = "13800000006";
        FrontEndApi api = RetrofitClient.getApi();
        AppRun.sendSms(phone);
        // The account has to exist before the SMS login can succeed; blockingFirst waits for the
        // reply, and the code passed is the one the server recorded after sendSms.
        api.registerUser(phone, phone, "secret1", "Sam", "", server.state.lastSmsCode(phone)).blockingFirst();

        MainActivity activity = AppRun.startLoggedOut(); // the launcher, with no saved login
        AppRun.idle(200);
        AppRun.waitFor(10000, () -> activity.findFragment(LoginFragment.class) != null);
        LoginFragment login = (LoginFragment) activity.findFragment(LoginFragment.class);
        login.getView().findViewById(R.id.tv_fast_login).performClick();
        AppRun.idle(300);
        AppRun.waitFor(10000, () -> activity.findFragment(FastLoginFragment.class) != null);
        View page = ((FastLoginFragment) activity.findFragment(FastLoginFragment.class)).getView();
        ((EditText) page.findViewById(R.id.edt_phone)).setText(phone);
        page.findViewById(R.id.btn_login).performClick();
        AppRun.idle(200);
        // Only the phone is filled in, so pressing login must stop at the missing-code toast.
        AppRun.waitForToast("请输入验证码");

        AppRun.typePictureCode(page);
        // The code appears in the server state only after the picture-code step has asked for it,
        // so the test waits on the map rather than reading it at once.
        AppRun.waitFor(10000, () -> server.state.smsCodes.containsKey(phone));
        ((EditText) page.findViewById(R.id.edt_code)).setText(server.state.lastSmsCode(phone));
        page.findViewById(R.id.btn_login).performClick();
        // Polls in 100 ms idle steps for up to 15 s, because the login goes through server calls;
        // the assert below fails if time ran out.
        long deadline = System.currentTimeMillis() + 15000;
        while (activity.findFragment(MainFragment.class) == null && System.currentTimeMillis() < deadline) {
            AppRun.idle(100);
        }
        assertNotNull(activity.findFragment(MainFragment.class));
        // Both login screens must be gone, so the main tabs are not merely stacked on top of them.
        AppRun.waitFor(5000, () -> activity.findFragment(LoginFragment.class) == null && activity.findFragment(FastLoginFragment.class) == null);
    }
}
