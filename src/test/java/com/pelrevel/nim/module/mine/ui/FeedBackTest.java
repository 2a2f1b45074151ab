package com.pelrevel.nim.module.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.ShadowUploadManager;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;

import stub.server.State;

/**
 * Job 42: settings' feedback screen loads the feedback types; sending without a type is refused,
 * sending with a type, text, contact and a picture from the album stores the picture and records the
 * feedback with its address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowUploadManager.class)
public class FeedBackTest {

    @Test
    public void feedbackWithPictureIsRecorded() throws Exception {
        LoginEntity me = AppRun.register("13908000201", "Critic");
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        MainActivity main = AppRun.startLoggedIn(me);
        MineRun.openMenu(MineRun.openMine(main), "设置");
        SetFragment set = AppRun.waitForTop(main, SetFragment.class);
        MineRun.clickText(set.getView(), "意见反馈");
        FeedBackFragment feedback = AppRun.waitForTop(main, FeedBackFragment.class);
        AppRun.waitFor(10000, () -> feedback.typeList.size() == 3);

        feedback.mEtContent.setText("希望增加夜间模式");
        feedback.mBtnSubmit.performClick();
        AppRun.waitForToast("请选择反馈类型");

        feedback.mTvType.performClick();
        AppRun.idle();
        MineRun.clickText(main.findViewById(android.R.id.content), "确定");
        assertEquals("功能建议", feedback.mTvType.getText().toString());
        feedback.mEtContact.setText("13908000201");

        MineRun.clickRow(feedback.mListPic, 0);
        feedback.mListPic.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_pic).performClick();
        AppRun.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_second).performClick();
        AppRun.idle();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        File picture = new File(main.getCacheDir(), "night.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture.getAbsolutePath());
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        AppRun.idle();
        assertEquals(2, feedback.picList.size());

        feedback.mBtnSubmit.performClick();
        State state = TestServer.get().state;
        String userId = state.byPhone("13908000201").userId;
        AppRun.waitFor(20000, () -> !state.where("feedback", "userId", userId).isEmpty());
        Map<String, Object> row = state.where("feedback", "userId", userId).get(0);
        assertEquals("1", row.get("type"));
        assertEquals("希望增加夜间模式", row.get("content"));
        assertEquals("13908000201", row.get("contact"));
        String picList = String.valueOf(row.get("picList"));
        assertTrue(picList, picList.startsWith("files/"));
        HttpURLConnection stored = (HttpURLConnection) new URL("http://127.0.0.1:" + TestServer.get().port() + "/" + picList)
                .openConnection();
        assertEquals(200, stored.getResponseCode());
        stored.disconnect();
        AppRun.waitForToast("提交成功，感谢您的反馈");
    }
}
