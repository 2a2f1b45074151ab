/*
 * Goes from the Mine tab to the list of promotions and opens the first one's detail. The first
 * application is confirmed and stored, and a second application is answered with the limit dialog
 * while the stored count stays at one. The test then opens the apply records from the list's top
 * bar and checks the single record's title and state.
 */
package com.pelrevel.nim.module.mine.ui.favourable;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.Taps;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.mine.ui.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** From the mine tab to the activities; detail, apply once, the limit, the apply records. */
@RunWith(RobolectricTestRunner.class)
public class FavourableActivityTest {

    @Test
    public void applyAndSeeRecord() throws Exception {
        LoginEntity me = AppRun.register("13905000301", "Promo1");
        MainActivity main = AppRun.startLoggedIn(me);
        // Tab index 3 of the main screen is the Mine tab.
        MineFragment mine = Taps.tab(main, 3, MineFragment.class);
        AppRun.click(mine.getView(), R.id.layout_favourable);
        FavourableActivityFragment list = AppRun.waitForTop(main, FavourableActivityFragment.class);
        AppRun.waitFor(10000, () -> !list.activityList.isEmpty());
        Taps.row(list.mRecyclerView, 0);
        FavourableActivityDetailFragment detail = AppRun.waitForTop(main, FavourableActivityDetailFragment.class);
        // The first row's detail is expected to be the "首充优惠" activity; the dialog text below
        // quotes that same title.
        AppRun.waitFor(10000, () -> "首充优惠".equals(detail.tvTitle.getText().toString()));

        detail.btnApply.performClick();
        Dialog confirm = waitForDialog("确定申请「首充优惠」吗？");
        confirm.findViewById(R.id.tv_sure).performClick();
        AppRun.waitForToast("申请已提交，请等待审核");
        // The server holds exactly one application for this user once the success toast has shown.
        assertEquals(1, TestServer.get().state.where("applies", "userId", me.getUserInfo().getUserId()).size());

        AppRun.idle(2100); // the presenter lets one request through every 2 s
        detail.btnApply.performClick();
        // The second tap is answered with the limit dialog; confirming it must not send a new
        // application.
        waitForDialog("您已达到该活动的申请次数上限").findViewById(R.id.tv_sure).performClick();
        // After a short idle the count is still 1, showing that the refused tap reached no
        // application on the server.
        AppRun.idle(300);
        assertEquals(1, TestServer.get().state.where("applies", "userId", me.getUserInfo().getUserId()).size());

        detail.mTopBar.getBackView().performClick();
        AppRun.waitForTop(main, FavourableActivityFragment.class);
        list.mTopBar.findViewById(R.id.topbar_item_right_text1).performClick();
        FavourableActivityApplyRecordFragment records = AppRun.waitForTop(main, FavourableActivityApplyRecordFragment.class);
        // The records screen creates its child fragment on its own schedule, so the field is
        // polled until it is set.
        AppRun.waitFor(10000, () -> records.recordingFragment != null);
        FavourableApplyRecordingFragment recording = records.recordingFragment;
        AppRun.waitFor(10000, () -> recording.records != null && recording.records.size() == 1);
        assertEquals("首充优惠", recording.records.get(0).getTitle());
        // A freshly submitted application is expected in state 0, the value it holds while waiting
        // for review.
        assertEquals(0, recording.records.get(0).getState());
    }

    /**
     * Waits until the latest dialog is showing with exactly this message in tv_content, then
     * returns that dialog so its button can be tapped.
     */
    private static Dialog waitForDialog(String message) throws Exception {
        AppRun.waitFor(10000, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // A dialog that is missing or no longer showing counts as no match, so an old dialog
            // with the same text cannot end the wait.
            TextView text = d == null || !d.isShowing() ? null : d.findViewById(R.id.tv_content);
            return text != null && message.equals(text.getText().toString());
        });
        return ShadowDialog.getLatestDialog();
    }
}
