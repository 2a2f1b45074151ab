/*
 * Runs the friend circle end to end under Robolectric against the test server. A stranger's post
 * and a friend's post are put straight into the server's "moments" table, so the square should
 * show both and the friends list neither the stranger's post nor, later, anything beyond one's own
 * and the friend's. The test posts from the release screen with pictures picked through a faked
 * picker result, and checks the upload against the bytes written to disk. It then likes, comments,
 * deletes its reply in the detail page and deletes the post, checking the server tables after each
 * removal. chooseAction() drives a post's popup menu.
 */
package com.pelrevel.nim.module.find.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.GameScreens;
import com.pelrevel.nim.Taps;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import stub.server.State;

/**
 * From the find tab to the friend circle (one's own and friends' posts, not a stranger's; "删除" on one's own only); a picture
 * chosen, previewed and posted (uploaded to the server's file store), a post, like, comment, the post's detail with deleting one's reply, deleting the post.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendCircleTest {

    @Test
    public void postLikeCommentDelete() throws Exception {
        LoginEntity me = AppRun.register("13905000001", "Circle1");
        LoginEntity stranger = AppRun.register("13905000002", "Circle2");
        // The stranger is never added as a friend, so this post may show on the square but not in
        // the friends list.
        TestServer.get().state.add("moments", "userId", stranger.getUserInfo().getUserId(), "info", "not a friend's",
                "imgs", "", "pubToCircle", 1, "pubToSquare", 1, "createTime", State.now());
        LoginEntity friend = AppRun.register("13905000003", "Circle3");
        // DIRECT_ADD makes the two users friends at once, with no verification round.
        AppRun.im(me.getUserInfo(), "addFriend", "{\"accid\":\"" + friend.getUserInfo().getThirdAccId() + "\",\"verify\":\"DIRECT_ADD\"}");
        TestServer.get().state.add("moments", "userId", friend.getUserInfo().getUserId(), "info", "a friend's",
                "imgs", "", "pubToCircle", 1, "pubToSquare", 1, "createTime", State.now());
        MainActivity main = AppRun.startLoggedIn(me);
        FindFragment find = Taps.tab(main, 2, FindFragment.class);
        Taps.row(find.list, 0);
        FrendCircleFragment circle = AppRun.waitForTop(main, FrendCircleFragment.class);
        AppRun.findText(circle.mTabLayout, "广场").performClick(); // lists the square's posts on first show, without 刷新
        // The square holds exactly the stranger's and the friend's posts, since nothing of one's
        // own exists yet.
        AppRun.waitFor(10000, () -> circle.squareArticleFragment.friendArticles != null && circle.squareArticleFragment.friendArticles.size() == 2);
        assertEquals(View.GONE, circle.squareArticleFragment.mLayoutEmpty.getVisibility());
        AppRun.findText(circle.mTabLayout, "好友").performClick();

        AppRun.click(circle.getView(), R.id.iv_release);
        ArticleReleaseFragment release = AppRun.waitForTop(main, ArticleReleaseFragment.class);
        AppRun.idle(500);
        View publish = release.topBar.findViewById(R.id.topbar_item_right_text1);
        publish.performClick();
        // Publishing with no text and no picture is refused with a toast, and the screen stays
        // open.
        AppRun.waitForToast("请输入内容或添加图片");

        // two pictures chosen from the album, previewed, one taken out again, the other posted
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p2.jpg");
        // A real file is written so the uploaded copy can be compared byte for byte later. The
        // other chosen path is never created and is taken out before posting.
        Files.write(picture.toPath(), "picture bytes".getBytes(StandardCharsets.UTF_8));
        // Granting camera and storage access up front lets the album option start the picker
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        release.tv_tip.performClick();
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.tv_second) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_second).performClick();
        AppRun.idle(300);
        // peek only checks that the picker was started for a result. The get call below consumes
        // that request to answer it.
        AppRun.waitFor(10000, () -> shadowOf(main).peekNextStartedActivityForResult() != null);
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add("/sdcard/DCIM/p1.jpg");
        chosen.add(picture.getPath());
        // The picker's answer is the chosen paths under "select_result", delivered to main as a
        // successful result.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", chosen));
        AppRun.idle();
        // The release screen keeps the paths in the order they were chosen.
        AppRun.waitFor(10000, () -> chosen.equals(release.picPaths));
        AppRun.rowView(release.list_pic, 0).findViewById(R.id.iv_pic).performClick();
        ChoosePicDetailFragment preview = AppRun.waitForTop(main, ChoosePicDetailFragment.class);
        // "1/2" shows the preview opened on the first of the two pictures.
        AppRun.waitFor(10000, () -> "1/2".equals(preview.tv_index.getText().toString()));
        AppRun.click(preview.getView(), R.id.iv_back);
        AppRun.waitForTop(main, ArticleReleaseFragment.class);
        AppRun.rowView(release.list_pic, 0).findViewById(R.id.iv_del).performClick();
        // Deleting row 0 leaves only the second path; subList(1, 2) is the list holding just that
        // path.
        AppRun.waitFor(10000, () -> chosen.subList(1, 2).equals(release.picPaths));
        release.et_content.setText("first post");
        publish.performClick();
        AppRun.waitForToast("发布成功");
        AppRun.waitForTop(main, FrendCircleFragment.class);
        AppRun.waitFor(10000, () -> circle.friendArticleFragment != null);
        FriendArticleFragment friends = circle.friendArticleFragment;
        AppRun.waitFor(10000, () -> friends.articles.size() == 2); // one's own and a friend's, not a stranger's
        assertEquals("first post", friends.articles.get(0).getContent());
        // The server stores the upload under a relative path starting "files/u".
        String address = (String) TestServer.get().state.where("moments", "userId", me.getUserInfo().getUserId()).get(0).get("imgs");
        assertTrue(address, address.startsWith("files/u"));
        // The client builds each picture's address by prefixing the stored relative path with the
        // "app.server.url" system property.
        assertEquals(Collections.singletonList(System.getProperty("app.server.url") + address), friends.articles.get(0).getImgs());
        // Fetching the address from the server must return exactly the bytes written to the picked
        // file.
        try (InputStream in = new URL(friends.articles.get(0).getImgs().get(0)).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }

        chooseAction(friends, 0); // 赞
        AppRun.waitFor(10000, () -> friends.articles.get(0).getPointRatioState() == 1);
        // One like from the user sets the count to 1.
        assertEquals(1, friends.articles.get(0).getPointRatioCount());
        chooseAction(friends, 1); // 评论
        friends.circleEt.setText("nice");
        AppRun.click(friends.getView(), R.id.tv_send);
        AppRun.waitFor(10000, () -> friends.articles.get(0).getReplyCount() == 1);
        assertEquals("nice", friends.articles.get(0).getReplyInfo().get(0).getContent());

        Taps.row(friends.mList, 0);
        FriendCircleDetailFragment detail = AppRun.waitForTop(main, FriendCircleDetailFragment.class);
        // The detail shows the like by the user's name, "Circle1", and lists the single reply.
        AppRun.waitFor(10000, () -> "first post".equals(detail.tv_content.getText().toString())
                && "Circle1".equals(detail.tv_like.getText().toString()) && detail.replyList.size() == 1);
        AppRun.rowView(detail.rv_reply, 0).performClick(); // one's own reply: delete it
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.tv_sure) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        AppRun.waitFor(10000, () -> detail.replyList.isEmpty());
        // The reply is also gone from the server's "replies" rows for this post.
        assertEquals(0, TestServer.get().state.where("replies", "momentId", friends.articles.get(0).getId()).size());
        AppRun.click(detail.getView(), R.id.iv_back);
        AppRun.waitForTop(main, FrendCircleFragment.class);

        // Row 0 is one's own post and row 1 the friend's; only one's own shows the delete control.
        assertEquals(View.GONE, AppRun.rowView(friends.mList, 1).findViewById(R.id.tv_delete).getVisibility()); // a friend's post
        assertEquals(View.VISIBLE, AppRun.rowView(friends.mList, 0).findViewById(R.id.tv_delete).getVisibility());
        AppRun.rowView(friends.mList, 0).findViewById(R.id.tv_delete).performClick();
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.tv_sure) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        AppRun.waitForToast("删除成功");
        AppRun.waitFor(10000, () -> friends.articles.size() == 1);
        // Deleting the post removes the user's only row from "moments".
        assertEquals(0, TestServer.get().state.where("moments", "userId", me.getUserInfo().getUserId()).size());
    }

    /** Opens a post's menu and picks one of its actions (0 like, 1 comment). */
    private static void chooseAction(FriendArticleFragment friends, int action) throws Exception {
        // The popup's content children follow the action order, so the index passed in picks the
        // child that is clicked. The idle lets that click's work finish before the caller checks
        // its effects.
        AppRun.rowView(friends.mList, 0).findViewById(R.id.tv_more).performClick();
        AppRun.waitFor(10000, () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        ((ViewGroup) Taps.popup()).getChildAt(action).performClick();
        AppRun.idle();
    }
}
