package com.pelrevel.nim.module.find.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.Taps;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.main.ui.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** Job 25: from the find tab to the friend circle; post, like, comment, the post's detail with
 * deleting one's reply, deleting one's post. */
@RunWith(RobolectricTestRunner.class)
public class FriendCircleTest {

    @Test
    public void postLikeCommentDelete() throws Exception {
        LoginEntity me = AppRun.register("13905000001", "Circle1");
        MainActivity main = AppRun.startLoggedIn(me);
        Taps.tab(main, 2);
        FindFragment find = AppRun.waitForTop(main, MainFragment.class).findChildFragment(FindFragment.class);
        Taps.row(find.list, 0);
        FrendCircleFragment circle = AppRun.waitForTop(main, FrendCircleFragment.class);

        AppRun.click(circle.getView(), R.id.iv_release);
        ArticleReleaseFragment release = AppRun.waitForTop(main, ArticleReleaseFragment.class);
        AppRun.idle(500);
        View publish = release.topBar.findViewById(R.id.topbar_item_right_text1);
        publish.performClick();
        AppRun.waitForToast("请输入内容或添加图片");

        // a picture chosen from the album, previewed and taken out again (uploads go to the cloud)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        release.tv_tip.performClick();
        AppRun.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_second).performClick();
        AppRun.idle(300);
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add("/sdcard/DCIM/p1.jpg");
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", chosen));
        AppRun.idle();
        assertEquals(chosen, release.picPaths);
        Taps.rowView(release.list_pic, 0).findViewById(R.id.iv_pic).performClick();
        ChoosePicDetailFragment preview = AppRun.waitForTop(main, ChoosePicDetailFragment.class);
        assertEquals("1/1", preview.tv_index.getText().toString());
        AppRun.click(preview.getView(), R.id.iv_back);
        AppRun.waitForTop(main, ArticleReleaseFragment.class);
        Taps.rowView(release.list_pic, 0).findViewById(R.id.iv_del).performClick();
        assertEquals(0, release.picPaths.size());
        release.et_content.setText("first post");
        publish.performClick();
        AppRun.waitForToast("发布成功");
        AppRun.waitForTop(main, FrendCircleFragment.class);
        FriendArticleFragment friends = circle.friendArticleFragment;
        AppRun.waitFor(10000, () -> friends.articles.size() == 1);
        assertEquals("first post", friends.articles.get(0).getContent());

        chooseAction(friends, 0); // 赞
        AppRun.waitFor(10000, () -> friends.articles.get(0).getPointRatioState() == 1);
        assertEquals(1, friends.articles.get(0).getPointRatioCount());
        chooseAction(friends, 1); // 评论
        friends.circleEt.setText("nice");
        AppRun.click(friends.getView(), R.id.tv_send);
        AppRun.waitFor(10000, () -> friends.articles.get(0).getReplyCount() == 1);
        assertEquals("nice", friends.articles.get(0).getReplyInfo().get(0).getContent());

        Taps.row(friends.mList, 0);
        FriendCircleDetailFragment detail = AppRun.waitForTop(main, FriendCircleDetailFragment.class);
        assertEquals("first post", detail.tv_content.getText().toString());
        assertEquals("Circle1", detail.tv_like.getText().toString());
        assertEquals(1, detail.replyList.size());
        Taps.rowView(detail.rv_reply, 0).performClick(); // one's own reply: delete it
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        AppRun.waitFor(10000, () -> detail.replyList.isEmpty());
        assertEquals(0, TestServer.get().state.where("replies", "momentId", friends.articles.get(0).getId()).size());
        AppRun.click(detail.getView(), R.id.iv_back);
        AppRun.waitForTop(main, FrendCircleFragment.class);

        Taps.rowView(friends.mList, 0).findViewById(R.id.tv_delete).performClick();
        AppRun.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        AppRun.waitForToast("删除成功");
        AppRun.waitFor(10000, () -> friends.articles.isEmpty());
        assertEquals(0, TestServer.get().state.where("moments", "userId", me.getUserInfo().getUserId()).size());
    }

    /** Opens a post's menu and picks one of its actions (0 like, 1 comment). */
    private static void chooseAction(FriendArticleFragment friends, int action) throws Exception {
        Taps.rowView(friends.mList, 0).findViewById(R.id.tv_more).performClick();
        ((ViewGroup) Taps.popup()).getChildAt(action).performClick();
        AppRun.idle();
    }
}
