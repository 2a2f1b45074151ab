package com.pelrevel.nim.module.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.api.result.entity.UserInfo;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.main.ui.MainFragment;
import com.pelrevel.nim.module.main.ui.SplashActivity;
import com.pelrevel.nim.module.main.ui.UserManager;
import com.pelrevel.nim.net.FrontEndApi;
import com.pelrevel.nim.net.RetrofitClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stub.server.StubServer;

/**
 * Job 7 with job 1's logged-in start: a saved login opens the main tabs from the launcher, and a
 * message another user sends shows in the conversation list with its unread count.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    private static LoginEntity register(FrontEndApi api, String phone) {
        api.sendSmsVerificationCode(phone, "", "").blockingFirst();
        api.registerUser(phone, phone, "secret1", "U" + phone.substring(7), "", server.state.lastSmsCode(phone)).blockingFirst();
        return api.loginByPhone(phone, "secret1", "Android", "", "").blockingFirst().getReturnMap();
    }

    private static void imSend(UserInfo from, String to, String text) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/im/send").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("X-Im-Accid", from.getThirdAccId());
        c.setRequestProperty("X-Im-Token", from.getThirdToken());
        String body = "{\"uuid\":\"u-" + System.nanoTime() + "\",\"to\":\"" + to + "\",\"type\":\"text\",\"sessionType\":\"P2P\","
                + "\"content\":\"" + text + "\",\"time\":" + System.currentTimeMillis() + "}";
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    @Test
    public void messageFromAnotherUserShowsWithUnreadCount() throws Exception {
        FrontEndApi api = RetrofitClient.getApi();
        LoginEntity me = register(api, "13800000003");
        LoginEntity other = register(api, "13800000004");
        UserManager.getInstance().saveLogin(me.getToken(), me.getUserInfo());

        Activity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = null;
        long deadline = System.currentTimeMillis() + 20000;
        while (main == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null) {
                Class<?> type = Class.forName(next.getComponent().getClassName());
                current = (Activity) Robolectric.buildActivity(type.asSubclass(Activity.class), next).setup().get();
                if (current instanceof MainActivity) {
                    main = (MainActivity) current;
                }
            }
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        MainFragment tabs = (MainFragment) main.findFragment(MainFragment.class);
        ConversationFragment conversations = (ConversationFragment) tabs.findChildFragment(ConversationFragment.class);

        imSend(other.getUserInfo(), me.getUserInfo().getThirdAccId(), "hello");
        RecentContact found = null;
        deadline = System.currentTimeMillis() + 15000;
        while (found == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            for (RecentContact contact : conversations.recentContacts) {
                if (contact.getContactId().equals(other.getUserInfo().getThirdAccId())) {
                    found = contact;
                }
            }
            Thread.sleep(50);
        }
        assertEquals(1, found.getUnreadCount());
        assertEquals(conversations.recentContacts.size(), conversations.adapter.getData().size());
    }
}
