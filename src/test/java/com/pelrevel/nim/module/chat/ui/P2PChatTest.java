/*
 * One scenario for a one-to-one chat, from the logged-in user's side and checked against the IM
 * history the test server holds. Other accounts act through the AppRun IM helper, while the app is
 * driven through views of P2PChatFragment and of the fragments and activities it opens;
 * AppRun.waitFor polls each asynchronous result. row and longPress find a message by the text in
 * its nim_message_content view and open its long-press menu, so menu actions are picked by
 * position. Started activities are caught on the Robolectric shadow of MainActivity and answered
 * or built by hand.
 */
package com.pelrevel.nim.module.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.Steps;
import com.pelrevel.nim.Taps;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.nim.ui.ImagePreviewFragment;
import com.pelrevel.nim.nim.ui.PlayVideoFragment;
import com.pelrevel.nim.nim.ui.ShotActivity;
import com.pelrevel.nim.nim.ui.WatchPicAndVideoFragment;
import com.qiniu.android.storage.UploadManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * A friend's message opens the one-to-one chat from the conversation list and shows in it;
 * typed text, a picked picture go to the IM service; copy, collect and revoke (the friend's too, then re-edit) from the message menu;
 * pictures and videos open their viewers; the camera screen; 霸屏 reaches the friend; a stranger cannot be answered.
 */
@RunWith(RobolectricTestRunner.class)
public class P2PChatTest {

    @Test
    public void chatWithFriendSendsReceivesAndHandlesMessages() throws Exception {
        // me is the account logged in; friend is added as a friend and stranger never is.
        LoginEntity me = AppRun.register("13901000001", "H1Me");
        LoginEntity friend = AppRun.register("13901000002", "H1Friend");
        LoginEntity stranger = AppRun.register("13901000003", "H1Stranger");
        String myId = me.getUserInfo().getThirdAccId();
        String friendId = friend.getUserInfo().getThirdAccId();
        MainActivity main = AppRun.startLoggedIn(me);
        // The friend is added from inside the running app through the SDK, after login, with
        // DIRECT_ADD and an empty message.
        NIMClient.getService(FriendService.class).addFriend(new AddFriendData(friendId, VerifyType.DIRECT_ADD, ""));
        AppRun.imSend(friend.getUserInfo(), myId, "hi from friend");

        // ChatRun opens the conversation whose contact id matches and returns the chat fragment of
        // the given type.
        P2PChatFragment chat = ChatRun.openFromConversations(main, friendId, P2PChatFragment.class);
        RecyclerView list = chat.getView().findViewById(R.id.messageListView);
        // row only sees laid-out children, so the wait also covers binding and layout.
        AppRun.waitFor(10000, () -> row(list, "hi from friend") != null);

        ((EditText) chat.getView().findViewById(R.id.nim_input_edit)).setText("hello friend");
        AppRun.click(chat.getView(), R.id.nim_send_button);
        // The friend's history is text, so the sent message is found with contains.
        AppRun.waitFor(10000, () -> ChatRun.history(friend.getUserInfo(), "P2P", myId).contains("hello friend"));

        // Menu position 0 copies; the clipboard's first item must hold the text.
        longPress(list, "hello friend", 0);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello friend", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Position 2 collects: the favorites table gets exactly one row with this content.
        longPress(list, "hello friend", 2);
        AppRun.waitForToast("已收藏");
        assertEquals(1, TestServer.get().state.where("favorites", "content", "hello friend").size());
        // Position 3 revokes: the row leaves the list, a recalls row is stored for me, the
        // friend's sync carries a revoke event and its history no longer holds the text.
        longPress(list, "hello friend", 3);
        AppRun.waitFor(10000, () -> row(list, "hello friend") == null);
        assertEquals(1, TestServer.get().state.where("recalls", "userId", myId).size());
        assertTrue(AppRun.im(friend.getUserInfo(), "sync", "{\"since\":0,\"wait\":0}").contains("\"kind\":\"revoke\""));
        assertFalse(ChatRun.history(friend.getUserInfo(), "P2P", myId).contains("hello friend"));
        // A tip row takes the message's place; tapping it copies the text back for editing.
        AppRun.waitFor(10000, () -> row(list, "你撤回了一条消息") != null);
        row(list, "你撤回了一条消息").performClick();
        AppRun.waitForToast("已复制，可粘贴后重新编辑");

        // An 8x8 JPEG on disk is what the picker's result points at.
        File picture = File.createTempFile("pic", ".jpg");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        AppRun.click(chat.getView(), R.id.nim_more_button);
        GridView actions = chat.getView().findViewById(R.id.nim_actions_grid);
        // The first grid action starts ACTION_PICK for a result; the shadow records it, and
        // receiveResult hands back the file URI as if the user chose it.
        actions.performItemClick(null, 0, 0);
        AppRun.waitFor(10000, () -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppRun.waitFor(10000, () -> ChatRun.history(friend.getUserInfo(), "P2P", myId).contains("\"image\""));

        // Three rows: the friend's message, the revoke tip and the picture, so the picture sits at
        // index 2.
        AppRun.waitFor(10000, () -> list.getAdapter().getItemCount() == 3);
        AppRun.rowView(list, 2).performClick();
        ImagePreviewFragment preview = AppRun.waitForTop(main, ImagePreviewFragment.class);
        // 1/1 because the chat holds one picture.
        AppRun.waitFor(10000, () -> "1/1".equals(((TextView) preview.getView().findViewById(R.id.tv_index)).getText().toString()));
        AppRun.click(preview.getView(), R.id.iv_more);
        AppRun.waitForTop(main, WatchPicAndVideoFragment.class);
        // Two backs: off the gallery screen, then off the preview.
        main.onBackPressed();
        main.onBackPressed();
        AppRun.waitForTop(main, P2PChatFragment.class);

        // The friend's clip goes to the file store first, as its upload would; the message carries the address it is given.
        File clip = File.createTempFile("clip", ".mp4");
        String[] clipUrl = new String[1];
        // The completion handler copies the url field of the JSON answer into the array that the
        // wait below polls.
        new UploadManager().put(clip, "clip.mp4", "", (key, info, answer) -> clipUrl[0] = answer.optString("url"), null);
        AppRun.waitFor(10000, () -> clipUrl[0] != null);
        // attach is a JSON string inside the JSON body, hence the doubled escapes; it holds url,
        // name and a duration of 1000. nanoTime keeps the uuid unique.
        AppRun.im(friend.getUserInfo(), "send", "{\"uuid\":\"v-" + System.nanoTime() + "\",\"to\":\"" + myId + "\",\"type\":\"video\","
                + "\"sessionType\":\"P2P\",\"attach\":\"{\\\"url\\\":\\\"" + clipUrl[0] + "\\\",\\\"name\\\":\\\"clip.mp4\\\",\\\"dur\\\":1000}\"}");
        // The video becomes the fourth row, at index 3.
        AppRun.waitFor(10000, () -> list.getAdapter().getItemCount() == 4);
        AppRun.rowView(list, 3).performClick();
        AppRun.waitForTop(main, PlayVideoFragment.class);
        main.onBackPressed();
        AppRun.waitForTop(main, P2PChatFragment.class);

        AppRun.click(chat.getView(), R.id.nim_more_button);
        // The second grid action starts the camera for a result; its recorded intent is used to
        // build ShotActivity directly.
        actions.performItemClick(null, 1, 1);
        AppRun.waitFor(10000, () -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent shot = shadowOf(main).getNextStartedActivityForResult().intent;
        ShotActivity camera = Robolectric.buildActivity(ShotActivity.class, shot).setup().get();
        AppRun.click(camera.getWindow().getDecorView(), R.id.tv_tip);
        AppRun.waitForToast("点击");

        AppRun.click(chat.getView(), R.id.nim_more_button);
        // The top-screen action is found by its label.
        Steps.clickText(actions, main.getString(R.string.action_top_screen));
        ChatTopScreenFragment top = AppRun.waitForTop(main, ChatTopScreenFragment.class);
        ((EditText) top.getView().findViewById(R.id.et_content)).setText("on top of the chat");
        AppRun.click(top.getView(), R.id.btn_send);
        AppRun.waitFor(10000, () -> ChatRun.history(friend.getUserInfo(), "P2P", myId).contains("on top of the chat"));
        AppRun.waitForTop(main, P2PChatFragment.class);
        main.onBackPressed(); // closes the actions panel

        // A stranger's message shows, but the chat with a non-friend refuses an answer.
        main.onBackPressed();
        AppRun.imSend(stranger.getUserInfo(), myId, "hi from stranger");
        P2PChatFragment strangerChat = ChatRun.openFromConversations(main, stranger.getUserInfo().getThirdAccId(), P2PChatFragment.class);
        ((EditText) strangerChat.getView().findViewById(R.id.nim_input_edit)).setText("who are you");
        AppRun.click(strangerChat.getView(), R.id.nim_send_button);
        // The answer is refused with a toast and never reaches the stranger's history.
        AppRun.waitForToast("当前无法发送消息");
        assertFalse(ChatRun.history(stranger.getUserInfo(), "P2P", myId).contains("who are you"));
    }

    /** The message row showing the text, or null. */
    private static View row(RecyclerView list, String text) {
        // Scans only attached children, so a row scrolled out of the view is not found and null
        // comes back.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.nim_message_content);
            if (content != null && text.equals(content.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Long-presses the row of the text and picks the menu item. */
    private static void longPress(RecyclerView list, String text, int item) throws Exception {
        // Waits for the row first, as the list may still be rebinding after the previous action.
        AppRun.waitFor(10000, () -> row(list, text) != null);
        row(list, text).performLongClick();
        AppRun.waitFor(10000, () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The shadow clicks the item by position; idle then runs what the click posted.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        AppRun.idle();
    }
}
