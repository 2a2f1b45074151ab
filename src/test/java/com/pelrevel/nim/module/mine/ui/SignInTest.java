/*
 * Wraps the stub server's sign-in query so that its reply carries an empty activeToday. The test
 * then checks that the sign-in dialog shown after login still asks for the full seven days. The
 * original route is restored in a finally block.
 */
package com.pelrevel.nim.module.mine.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.GameScreens;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.Route;

/** The sign-in dialog at the start shows the seven days to sign when the server sends the day count as no number. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    @SuppressWarnings("unchecked")
    public void signInWithoutADayCount() throws Exception {
        LoginEntity me = AppRun.register("13800000008", "Ben");
        // The one-slot array lets the lambda call the route that replace returns, because that
        // value is only known after the lambda has been built.
        Route[] own = new Route[1];
        own[0] = TestServer.replace("frontEnd/queryUserSignIn", r -> {
            Map<String, Object> out = (Map<String, Object>) own[0].handle(r);
            ((Map<String, Object>) out.get("returnMap")).put("activeToday", "");
            return out;
        });
        try {
            // The sign-in dialog opens on its own after login, so no tap is needed to reach it.
            AppRun.startLoggedIn(me);
            AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.btn_sign) != null);
            View sign = GameScreens.dialogWith(R.id.btn_sign).getWindow().getDecorView();
            assertEquals("再连续签到 7 天可获得额外奖励", ((TextView) sign.findViewById(R.id.tv_content)).getText().toString());
        } finally {
            // Putting the original route back in finally keeps later tests on the unmodified reply
            // even when the assertion fails.
            TestServer.get().route("frontEnd/queryUserSignIn", own[0]);
        }
    }
}
