/*
 * Compares the task list with the tasks table, then uses submit twice to press the hand-in button
 * and confirm its dialog: first with no description, then with a picked picture and a description.
 * The outcome is read back from the user's taskCommits rows and the user's balance in the server
 * state.
 */
package com.pelrevel.nim.module.mine.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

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
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import stub.server.State;

/**
 * The Mine tab's task center lists the server's tasks; a task opens its detail, where a
 * hand-in without a description is refused and one with it is recorded waiting for the operator's
 * review (no reward paid yet) and marks the task done; its proof picture goes to the file store with it.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskCenterTest {

    @Test
    public void taskIsListedOpenedAndHandedIn() throws Exception {
        LoginEntity me = AppRun.register("13908000001", "Tasker");
        MainActivity main = AppRun.startLoggedIn(me);
        MineFragment mine = MineRun.openMine(main);
        MineRun.openMenu(mine, "任务中心");
        TaskCenterFragment center = AppRun.waitForTop(main, TaskCenterFragment.class);
        State state = TestServer.get().state;
        // The list is complete once it has as many rows as the server's tasks table.
        AppRun.waitFor(10000, () -> center.tasks.size() == state.table("tasks").size());
        assertEquals("完善个人资料", center.tasks.get(0).getTaskName());

        MineRun.clickRow(center.mRecyclerView, 0);
        TaskDetailFragment detail = AppRun.waitForTop(main, TaskDetailFragment.class);
        AppRun.waitFor(10000, () -> "完善个人资料".equals(detail.tvTaskName.getText().toString()));

        submit(detail);
        // With the description empty, the hand-in is refused.
        AppRun.waitForToast("请填写任务说明");

        State.User user = state.byPhone("13908000001");
        // The balance is kept to show that the hand-in pays nothing yet.
        BigDecimal before = user.balance;
        MineRun.pickAlbumPicture(main, detail.mListPic, "proof.png");
        detail.etDesc.setText("头像和昵称已设置");
        submit(detail);
        // The commit row is waited for because it arrives only after the upload and the request.
        AppRun.waitFor(10000, () -> !state.where("taskCommits", "userId", user.userId).isEmpty());
        List<Map<String, Object>> commits = state.where("taskCommits", "userId", user.userId);
        assertEquals("头像和昵称已设置", commits.get(0).get("desc"));
        // The picture path points into the file store under "files/"; on failure the message shows
        // the actual value.
        assertTrue(String.valueOf(commits.get(0).get("imgs")), String.valueOf(commits.get(0).get("imgs")).startsWith("files/"));
        // State 0 is the commit waiting for review.
        assertEquals(0, commits.get(0).get("state"));
        assertEquals(before, user.balance);
        AppRun.waitFor(10000, () -> "已完成".equals(detail.btnSubmit.getText().toString()));
        // The done task's button shows the completed text and is disabled.
        assertFalse(detail.btnSubmit.isEnabled());
    }

    /** Taps "提交" and confirms the question it asks. */
    private static void submit(TaskDetailFragment detail) throws Exception {
        detail.btnSubmit.performClick();
        // The dialog appears only after the click is handled, so the wait lasts until it is
        // showing and has its btn_sure.
        AppRun.waitFor(10000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_sure).performClick();
        AppRun.idle();
    }
}
