/*
 * Drives the app under Robolectric against the local test server. Each test registers fresh
 * accounts through AppRun, starts MainActivity already logged in, then polls with AppRun.waitFor
 * until the screen reflects what happened on the server. The first test has a second account push
 * an IM message and reads the ConversationFragment's recentContacts and adapter. The second stores
 * a package file and a versions row on TestServer, then steps the update dialog through
 * UpdateService by hand, since Robolectric only records started services.
 */
package com.pelrevel.nim.module.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.GameScreens;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.update.UpdateService;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * With the logged-in start: a saved login opens the main tabs from the launcher, and a
 * message another user sends shows in the conversation list with its unread count; a forced update
 * downloads in its dialog until 安装 opens the package.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    @Test
    public void messageFromAnotherUserShowsWithUnreadCount() throws Exception {
        // me is the account the app logs in as; other only sends through the IM helper and is
        // never shown on screen.
        LoginEntity me = AppRun.register("13800000003", "U0003");
        LoginEntity other = AppRun.register("13800000004", "U0004");
        MainActivity main = AppRun.startLoggedIn(me);
        // The conversation list is a child of the main tabs fragment, so it takes two lookups;
        // both casts assume the fragments exist once startLoggedIn returns.
        MainFragment tabs = (MainFragment) main.findFragment(MainFragment.class);
        ConversationFragment conversations = (ConversationFragment) tabs.findChildFragment(ConversationFragment.class);

        // The recipient is addressed by its third-party account id, the same value the list later
        // reports as getContactId.
        AppRun.imSend(other.getUserInfo(), me.getUserInfo().getThirdAccId(), "hello");
        // A one-element array lets the lambda handed to waitFor record the match, since a captured
        // local must be effectively final.
        RecentContact[] found = new RecentContact[1];
        // Rescans the whole list on every poll, for up to 15000 ms, because recentContacts can be
        // replaced between polls.
        AppRun.waitFor(15000, () -> {
            for (RecentContact contact : conversations.recentContacts) {
                if (contact.getContactId().equals(other.getUserInfo().getThirdAccId())) {
                    found[0] = contact;
                }
            }
            return found[0] != null;
        });
        // One message sent once gives an unread count of exactly 1; a second delivery would make
        // it 2.
        assertEquals(1, found[0].getUnreadCount());
        // The adapter must show one row per recent contact, so the field and the displayed data
        // agree.
        assertEquals(conversations.recentContacts.size(), conversations.adapter.getData().size());
    }

    @Test
    public void forcedUpdateDownloadsUntilInstall() throws Exception {
        // The server is fetched before app.server.url is read; base then serves both the upload
        // and the address the version row points at.
        TestServer.get();
        String base = System.getProperty("app.server.url");
        // Form upload of 20000 zero bytes under the key app-9.9.9.apk, the same name updateAddress
        // uses below.
        RequestBody apk = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("key", "app-9.9.9.apk")
                .addFormDataPart("file", "app.apk", RequestBody.create(MediaType.parse("application/octet-stream"), new byte[20000]))
                .build();
        // Only the stored file matters, so the response is closed at once.
        new OkHttpClient().newCall(new Request.Builder().url(base + "files/upload").post(apk).build()).execute().close();
        // Key/value pairs for one versions row; the checks below expect it to give an update
        // dialog with no close button.
        TestServer.get().state.add("versions", "version", "9.9.9", "build", "999", "state", "0", "appType", "1",
                "updateType", "1", "updateLog", "修复问题", "updateAddress", base + "files/app-9.9.9.apk",
                "updateTime", stub.server.State.now());
        // Granted on the shadow application before the activity starts, so the grant is in place
        // when the update button is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = AppRun.startLoggedIn(AppRun.register("13800000005", "U0005"));

        // The lambda only yields a boolean, so the dialog is looked up again once it exists.
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.btn_update) != null);
        Dialog update = GameScreens.dialogWith(R.id.btn_update);
        Button button = update.findViewById(R.id.btn_update);
        // Neither the close icon nor the progress bar shows before the download starts.
        assertEquals(View.GONE, update.findViewById(R.id.iv_close).getVisibility());
        assertEquals(View.GONE, update.findViewById(R.id.progress).getVisibility());
        // The click is expected to start a service; Robolectric records it without running it, so
        // it is fetched and run by hand.
        button.performClick();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // handleIntent runs the IntentService's work on the test thread, so the download finishes
        // within this call.
        Robolectric.buildIntentService(UpdateService.class, download).create().handleIntent();
        // After the download the same button is relabelled 安装 and shown.
        AppRun.waitFor(10000, () -> "安装".equals(button.getText().toString()) && button.getVisibility() == View.VISIBLE);
        button.performClick();
        // The second click starts an activity whose data is the update address built from base.
        assertEquals(base + "files/app-9.9.9.apk", shadowOf(main).getNextStartedActivity().getDataString());
    }
}
