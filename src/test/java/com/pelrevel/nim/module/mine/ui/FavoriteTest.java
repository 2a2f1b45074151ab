/*
 * Covers favorites through the server's favorite API, the Mine tab and the chat's more panel. The
 * first test adds two favorites through the API client and expects the later one first in the
 * list. It opens the earlier one in full from row 1, then long-presses row 0 and confirms, leaving
 * one favorite both on the server and in the list. The second test adds the friend, has the friend
 * message first so there is a conversation to open, and adds a favorite. The favorite is then
 * picked from the chat's more panel: cancel sends nothing, and sure sends the favorite and a typed
 * note into the chat.
 */
package com.pelrevel.nim.module.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.GameScreens;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.chat.ui.ChatRun;
import com.pelrevel.nim.module.chat.ui.P2PChatFragment;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.nim.session.action.CollectionAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import stub.server.State;

/**
 * Messages the user collected show in the Mine tab's favorites, newest first; a tap opens
 * the text in full, a long press deletes one on the server and from the list. From a chat's
 * "more" panel a picked favorite is sent, after the confirm dialog, into that chat.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {

    @Test
    public void favoritesListOpenAndDelete() throws Exception {
        LoginEntity me = AppRun.register("13908000301", "Keeper");
        MainActivity main = AppRun.startLoggedIn(me);
        String friend = "friend-accid";
        // blockingFirst waits for the call's first result, so the favorite exists on the server
        // before the list is opened; the first reply's message is checked as well.
        assertEquals("收藏成功", RetrofitClient.getApi().addFavorite("msg-13908000301-1", friend, 0, "明天上午十点开会")
                .blockingFirst().getReturnMessage());
        RetrofitClient.getApi().addFavorite("msg-13908000301-2", friend, 0, "记得带上合同").blockingFirst();
        MineRun.openMenu(MineRun.openMine(main), "收藏");
        FavoriteListFragment list = AppRun.waitForTop(main, FavoriteListFragment.class);
        AppRun.waitFor(10000, () -> list.favoriteList.size() == 2);
        // Row 0 holds the second favorite added, so the newest is listed first.
        assertEquals("记得带上合同", list.favoriteList.get(0).getContent());

        // Row 1 is the older favorite; its detail page must show the full text.
        MineRun.clickRow(list.mRecyclerView, 1);
        FavoriteDetailFragment detail = AppRun.waitForTop(main, FavoriteDetailFragment.class);
        AppRun.waitFor(10000, () -> "明天上午十点开会".equals(detail.tvContent.getText().toString()));
        detail.mTopBar.getBackView().performClick();
        AppRun.waitForTop(main, FavoriteListFragment.class);

        // Long-pressing row 0 targets the newest favorite, which the confirm deletes.
        AppRun.rowView(list.mRecyclerView, 0).performLongClick();
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.tv_sure) != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_sure).performClick();
        State state = TestServer.get().state;
        // The server user id, found by phone, is used to read the favorites table after the
        // delete.
        String userId = state.byPhone("13908000301").userId;
        // The list is waited on first and the table checked after, so both must show only the
        // older favorite left.
        AppRun.waitFor(10000, () -> list.favoriteList.size() == 1);
        List<Map<String, Object>> left = state.where("favorites", "userId", userId);
        assertEquals(1, left.size());
        assertEquals("明天上午十点开会", left.get(0).get("content"));
        assertEquals("明天上午十点开会", list.favoriteList.get(0).getContent());
    }

    @Test
    public void favoriteSentFromChat() throws Exception {
        LoginEntity me = AppRun.register("13908000801", "Sender");
        LoginEntity friend = AppRun.register("13908000802", "Reader");
        String myId = me.getUserInfo().getThirdAccId();
        String friendId = friend.getUserInfo().getThirdAccId();
        MainActivity main = AppRun.startLoggedIn(me);
        NIMClient.getService(FriendService.class).addFriend(new AddFriendData(friendId, VerifyType.DIRECT_ADD, ""));
        // The friend's message gives the user a conversation for openFromConversations to open.
        AppRun.imSend(friend.getUserInfo(), myId, "报告呢");
        RetrofitClient.getApi().addFavorite("msg-13908000801-1", friendId, 0, "周五交季度报告").blockingFirst();

        P2PChatFragment chat = ChatRun.openFromConversations(main, friendId, P2PChatFragment.class);
        AppRun.click(chat.getView(), R.id.nim_more_button);
        GridView actions = chat.getView().findViewById(R.id.nim_actions_grid);
        // Scans the actions grid for the collection action instead of using a fixed position; if
        // none matches, nothing is clicked and the wait for the list below fails.
        for (int i = 0; i < actions.getAdapter().getCount(); i++) {
            if (actions.getAdapter().getItem(i) instanceof CollectionAction) {
                actions.performItemClick(null, i, i);
            }
        }
        FavoriteListFragment list = AppRun.waitForTop(main, FavoriteListFragment.class);
        AppRun.waitFor(10000, () -> list.favoriteList.size() == 1);

        // Cancel in the dialog sends nothing and stays on the list.
        MineRun.clickRow(list.mRecyclerView, 0);
        // The confirm dialog shows the favorite's text in tv_type before anything is sent.
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.tv_type) != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("周五交季度报告", ((TextView) confirm.findViewById(R.id.tv_type)).getText().toString());
        confirm.findViewById(R.id.tv_cancel).performClick();
        // History is read on the friend's side, so the text would appear there if cancel had sent
        // it.
        AppRun.idle(300);
        assertTrue(main.getTopFragment() instanceof FavoriteListFragment);
        assertFalse(ChatRun.history(friend.getUserInfo(), "P2P", myId).contains("周五交季度报告"));

        // A second tap gives the dialog with a note field; sure returns to the chat, and both the
        // favorite and the note must reach the friend's history.
        MineRun.clickRow(list.mRecyclerView, 0);
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.et_content) != null);
        Dialog send = ShadowDialog.getLatestDialog();
        ((EditText) send.findViewById(R.id.et_content)).setText("请查收");
        send.findViewById(R.id.tv_sure).performClick();
        AppRun.waitForTop(main, P2PChatFragment.class);
        AppRun.waitFor(10000, () -> ChatRun.history(friend.getUserInfo(), "P2P", myId).contains("周五交季度报告"));
        AppRun.waitFor(10000, () -> ChatRun.history(friend.getUserInfo(), "P2P", myId).contains("请查收"));
    }
}
