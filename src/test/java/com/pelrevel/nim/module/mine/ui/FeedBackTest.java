/*
 * Drives the feedback screen the way a user reaches it, from Mine through Settings, and then
 * checks the stub server's records. Submitting with content but no type must be refused with a
 * toast. A type is then picked, a contact is set and an album picture is added through MineRun.
 * The test waits for the feedback row stored under the user's id and fetches the stored picture
 * back from the test server over HTTP.
 */
package com.pelrevel.nim.module.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.module.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import stub.server.State;

/**
 * Settings' feedback screen loads the feedback types; sending without a type is refused,
 * sending with a type, text, contact and a picture from the album stores the picture and records the
 * feedback with its address.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {

    @Test
    public void feedbackWithPictureIsRecorded() throws Exception {
        LoginEntity me = AppRun.register("13908000201", "Critic");
        // The phone-state permission is granted on the Robolectric application before MainActivity
        // starts, so it is already held when the screens below are opened.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MainActivity main = AppRun.startLoggedIn(me);
        MineRun.openMenu(MineRun.openMine(main), "设置");
        SetFragment set = AppRun.waitForTop(main, SetFragment.class);
        MineRun.clickText(set.getView(), "意见反馈");
        FeedBackFragment feedback = AppRun.waitForTop(main, FeedBackFragment.class);
        // The types load asynchronously, and the type picker needs them in place before it can
        // offer a choice.
        AppRun.waitFor(10000, () -> feedback.typeList.size() == 3);

        feedback.mEtContent.setText("希望增加夜间模式");
        // Content is set but no type has been chosen yet, so the submit must stop at the toast
        // below instead of reaching the server.
        feedback.mBtnSubmit.performClick();
        AppRun.waitForToast("请选择反馈类型");

        feedback.mTvType.performClick();
        AppRun.idle();
        // Confirming without moving the picker accepts its default entry, which this test expects
        // to read "功能建议" and to be stored as type "1".
        MineRun.clickText(main.findViewById(android.R.id.content), "确定");
        AppRun.waitFor(10000, () -> "功能建议".equals(feedback.mTvType.getText().toString()));
        feedback.mEtContact.setText("13908000201");

        MineRun.pickAlbumPicture(main, feedback.mListPic, "night.png");
        // The list holds two entries after one pick because row 0 stays the add tile that
        // pickAlbumPicture taps.
        AppRun.waitFor(10000, () -> feedback.picList.size() == 2);

        feedback.mBtnSubmit.performClick();
        State state = TestServer.get().state;
        String userId = state.byPhone("13908000201").userId;
        // The submit runs in the background, so the row is polled for by the user id the server
        // holds for this phone number.
        AppRun.waitFor(20000, () -> !state.where("feedback", "userId", userId).isEmpty());
        Map<String, Object> row = state.where("feedback", "userId", userId).get(0);
        assertEquals("1", row.get("type"));
        assertEquals("希望增加夜间模式", row.get("content"));
        assertEquals("13908000201", row.get("contact"));
        String picList = String.valueOf(row.get("picList"));
        // The picture path is stored relative to the server root, so prefixing the server's
        // address and port and getting a 200 proves the upload was kept.
        assertTrue(picList, picList.startsWith("files/"));
        HttpURLConnection stored = (HttpURLConnection) new URL("http://127.0.0.1:" + TestServer.get().port() + "/" + picList)
                .openConnection();
        assertEquals(200, stored.getResponseCode());
        stored.disconnect();
        AppRun.waitForToast("提交成功，感谢您的反馈");
    }
}
