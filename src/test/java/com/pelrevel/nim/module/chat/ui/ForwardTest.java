/*
 * One long scenario for forwarding and cards in a one-to-one chat. me adds three accounts as
 * friends through the raw IM helper, fig sends a message, and the app starts logged in as me;
 * fig's chat is opened from the conversation list. Every later step goes through widgets of
 * P2PChatFragment, ForwardFragment and ChooseBusinessCardFragment, and through dialogs found via
 * ShadowDialog or GameScreens. Results are checked on the server with history, which returns the
 * raw response text, so the checks are substring searches and counts. forwardTwo repeats the
 * multi-pick steps so the three later forwards start the same way.
 */
package com.pelrevel.nim.module.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.GameScreens;
import com.pelrevel.nim.Steps;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.api.result.entity.UserInfo;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.main.ui.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Forward a received message to another friend from its long-press menu, send a friend's card into the chat, forward two picked messages to two friends, then to one, each with a note that comes once. */
@RunWith(RobolectricTestRunner.class)
public class ForwardTest {

    @Test
    public void forwardMessageAndSendCard() throws Exception {
        // The display names are what the lists show, so rows are later found by these strings.
        LoginEntity me = AppRun.register("13902000021", "U2021");
        LoginEntity fig = AppRun.register("13902000022", "Fig2022");
        LoginEntity lime = AppRun.register("13902000023", "Lime2023");
        LoginEntity kiwi = AppRun.register("13902000024", "Kiwi2024");
        String myId = me.getUserInfo().getThirdAccId();
        String limeId = lime.getUserInfo().getThirdAccId();
        // Each friendship is made with a raw IM request; DIRECT_ADD as the verify type adds the
        // friend without a reply from the other side.
        AppRun.im(me.getUserInfo(), "addFriend", "{\"accid\":\"" + fig.getUserInfo().getThirdAccId() + "\",\"verify\":\"DIRECT_ADD\"}");
        AppRun.im(me.getUserInfo(), "addFriend", "{\"accid\":\"" + limeId + "\",\"verify\":\"DIRECT_ADD\"}");
        AppRun.im(me.getUserInfo(), "addFriend", "{\"accid\":\"" + kiwi.getUserInfo().getThirdAccId() + "\",\"verify\":\"DIRECT_ADD\"}");
        // Sent before the app starts, so the message is already waiting when the conversation list
        // loads.
        AppRun.imSend(fig.getUserInfo(), myId, "forward me");
        MainActivity main = AppRun.startLoggedIn(me);
        ConversationFragment conversations = (ConversationFragment) ((MainFragment) main.findFragment(MainFragment.class))
                .findChildFragment(ConversationFragment.class);
        // The first row is taken as fig's chat, the only conversation me has at this point.
        AppRun.waitFor(15000, () -> conversations.recyclerView.getChildCount() > 0);
        conversations.recyclerView.getChildAt(0).findViewById(R.id.layout_content).performClick();
        P2PChatFragment chat = AppRun.waitForTop(main, P2PChatFragment.class);
        ViewGroup messages = chat.getView().findViewById(R.id.messageListView);
        AppRun.waitFor(10000, () -> Steps.shows(messages, "forward me"));

        // The last child of the message list is the newest message, "forward me".
        messages.getChildAt(messages.getChildCount() - 1).performLongClick();
        AppRun.waitFor(10000, () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Picks menu position 1; the wait that follows expects it to offer 转发给好友.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        // Lets the work posted by the menu click run before the dialog is polled for.
        AppRun.idle();
        AppRun.waitFor(10000, () -> GameScreens.dialogShows("转发给好友"));
        Steps.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "转发给好友");
        ForwardFragment forward = AppRun.waitForTop(main, ForwardFragment.class);
        // OK with nothing picked must give 请选择聊天; the second tv_multi tap leaves multi-pick, so
        // one click on Lime2023 goes straight to the confirm dialog.
        AppRun.click(forward.getView(), R.id.tv_multi);
        AppRun.click(forward.getView(), R.id.btn_ok);
        AppRun.waitForToast("请选择聊天");
        AppRun.click(forward.getView(), R.id.tv_multi);
        AppRun.waitFor(10000, () -> Steps.shows(forward.mList, "Lime2023"));
        Steps.clickText(forward.mList, "Lime2023");
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.et_content) != null);
        // et_content in the confirm dialog holds the note sent along with the forwarded message.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) dialog.findViewById(R.id.et_content)).setText("see this");
        dialog.findViewById(R.id.tv_sure).performClick();
        AppRun.waitForToast("已发送");
        // Waits for the forwarded text first, then checks the note, since both must be in lime's
        // history with me.
        AppRun.waitFor(10000, () -> history(lime.getUserInfo(), myId).contains("\"content\":\"forward me\""));
        assertTrue(history(lime.getUserInfo(), myId).contains("\"content\":\"see this\""));

        // After sending, the forward screen closes and the chat is back on top.
        AppRun.waitForTop(main, P2PChatFragment.class);
        AppRun.click(chat.getView(), R.id.nim_more_button);
        GridView actions = chat.getView().findViewById(R.id.nim_actions_grid);
        // The card action is found by its label, not by its grid position.
        Steps.clickText(actions, main.getString(R.string.action_card));
        ChooseBusinessCardFragment choose = AppRun.waitForTop(main, ChooseBusinessCardFragment.class);
        AppRun.waitFor(10000, () -> Steps.shows(choose.mList, "Lime2023"));
        Steps.clickText(choose.mList, "Lime2023");
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.tv_sure) != null);
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.tv_sure).performClick();
        AppRun.waitForTop(main, P2PChatFragment.class);
        // A card carries the chosen friend's account id, so fig's history with me contains limeId.
        AppRun.waitFor(10000, () -> history(fig.getUserInfo(), myId).contains(limeId));

        // Two picked messages forwarded to two friends with a note: the chat stays open, each friend gets the note once, after them.
        AppRun.imSend(fig.getUserInfo(), myId, "and me");
        // "and me" is now the newest message, so forwardTwo picks it together with "forward me".
        AppRun.waitFor(10000, () -> Steps.shows(messages, "and me"));
        ForwardFragment many = forwardTwo(main, chat, messages);
        // Multi-pick is turned on here so both friends can be chosen before OK.
        AppRun.click(many.getView(), R.id.tv_multi);
        Steps.clickText(many.mList, "Lime2023");
        Steps.clickText(many.mList, "Kiwi2024");
        AppRun.click(many.getView(), R.id.btn_ok);
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.tv_sure) != null);
        // rv_targets lists the chosen friends; the wait needs two rows side by side, the second
        // starting at or after the first one's right edge and ending inside the list.
        ViewGroup targets = GameScreens.dialogWith(R.id.tv_sure).findViewById(R.id.rv_targets);
        AppRun.waitFor(10000, () -> targets.getChildCount() == 2 && targets.getChildAt(1).getLeft() >= targets.getChildAt(0).getRight()
                && targets.getChildAt(1).getRight() <= targets.getWidth());
        ((TextView) GameScreens.dialogWith(R.id.tv_sure).findViewById(R.id.et_message)).setText("two of these");
        GameScreens.dialogWith(R.id.tv_sure).findViewById(R.id.tv_sure).performClick();
        AppRun.waitFor(10000, () -> history(kiwi.getUserInfo(), myId).contains("\"content\":\"two of these\""));
        // Gives any further sends time to reach the server before the note is counted.
        AppRun.idle(500);
        assertSame(chat, main.getTopFragment());
        // split with limit -1 keeps trailing empty pieces, so pieces minus one counts occurrences:
        // one "two of these" gives two pieces, and 2 - 1 = 1.
        assertEquals(1, history(kiwi.getUserInfo(), myId).split("two of these", -1).length - 1);
        String toKiwi = history(kiwi.getUserInfo(), myId);
        // The last forwarded copy lies before the first note, so every forwarded message came
        // before the note.
        assertTrue(toKiwi.lastIndexOf("\"content\":\"and me\"") < toKiwi.indexOf("two of these"));

        // The same two to one friend with a note: it comes once, after them, and the chat is back on top.
        ForwardFragment one = forwardTwo(main, chat, messages);
        // Multi-pick was not turned on, so this one click picks Lime2023 and opens the et_content
        // dialog.
        Steps.clickText(one.mList, "Lime2023");
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.et_content) != null);
        ((TextView) GameScreens.dialogWith(R.id.et_content).findViewById(R.id.et_content)).setText("both of these");
        GameScreens.dialogWith(R.id.et_content).findViewById(R.id.tv_sure).performClick();
        AppRun.waitFor(10000, () -> history(lime.getUserInfo(), myId).contains("\"content\":\"both of these\""));
        AppRun.idle(500);
        assertSame(chat, main.getTopFragment());
        assertEquals(1, history(lime.getUserInfo(), myId).split("both of these", -1).length - 1);
        String toLime = history(lime.getUserInfo(), myId);
        assertTrue(toLime.lastIndexOf("\"content\":\"and me\"") < toLime.indexOf("both of these"));

        // The same two back into this chat with a note: the chat sends them itself, and the note comes once.
        ForwardFragment back = forwardTwo(main, chat, messages);
        // Fig2022 is the peer of the chat that is already open.
        Steps.clickText(back.mList, "Fig2022");
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.et_content) != null);
        ((TextView) GameScreens.dialogWith(R.id.et_content).findViewById(R.id.et_content)).setText("back in here");
        GameScreens.dialogWith(R.id.et_content).findViewById(R.id.tv_sure).performClick();
        AppRun.waitFor(10000, () -> history(fig.getUserInfo(), myId).contains("\"content\":\"back in here\""));
        AppRun.idle(500);
        // Only the note's count is checked for this forward; which fragment is on top is not
        // asserted.
        assertEquals(1, history(fig.getUserInfo(), myId).split("back in here", -1).length - 1);
    }

    /** Picks the last message and "forward me" in the chat and opens the forward screen for friends. */
    private static ForwardFragment forwardTwo(MainActivity main, P2PChatFragment chat, ViewGroup messages) throws Exception {
        // Long-press on the newest message, then menu position 3, which the next steps expect to
        // start picking messages with that one chosen.
        messages.getChildAt(messages.getChildCount() - 1).performLongClick();
        AppRun.waitFor(10000, () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 3, 3);
        // A click on the "forward me" row adds it as the second pick.
        Steps.clickText(messages, "forward me");
        // nim_multi_forward leads to the same 转发给好友 choice as a single forward.
        AppRun.click(chat.getView(), R.id.nim_multi_forward);
        AppRun.waitFor(10000, () -> GameScreens.dialogShows("转发给好友"));
        Steps.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "转发给好友");
        return AppRun.waitForTop(main, ForwardFragment.class);
    }

    /** The one-to-one messages the user's service holds with the other account. */
    private static String history(UserInfo who, String with) throws Exception {
        // Reads backwards from time Long.MAX_VALUE, at most 50 messages of the P2P session with
        // the given account, and returns the raw response text.
        return AppRun.im(who, "history", "{\"sessionId\":\"" + with + "\",\"sessionType\":\"P2P\",\"time\":" + Long.MAX_VALUE
                + ",\"old\":true,\"limit\":50}");
    }
}
