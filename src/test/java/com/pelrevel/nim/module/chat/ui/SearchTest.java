/*
 * Checks the search paths reached from the chats tab, with accounts, a friendship and two messages
 * set up on the test server before the app starts logged in. The global SearchFragment lists
 * friends and customer-service accounts separately, and its detail screen opens a customer's chat;
 * backs return to the main tabs step by step. The chat's profile then opens the local keyword
 * search, SearchHistoryFragment, and the cloud history, RoamingHistoryFragment, both over the
 * friend's two messages. Each asynchronous result is awaited with AppRun.waitFor.
 */
package com.pelrevel.nim.module.chat.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.Steps;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.main.ui.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The search from the chats tab (friends, customer service, whose chat is titled with the name) and a chat's own history, local and cloud. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void searchContactsCustomersAndHistory() throws Exception {
        LoginEntity me = AppRun.register("13902000011", "U2011");
        LoginEntity friend = AppRun.register("13902000012", "Kiwi2012");
        // Never added as a friend; star 9 on its server record is set before the app starts, and
        // the search below expects it among the customers.
        AppRun.register("13902000013", "Kiwi2013Help");
        TestServer.get().state.byPhone("13902000013").star = 9;
        String friendId = friend.getUserInfo().getThirdAccId();
        AppRun.im(me.getUserInfo(), "addFriend", "{\"accid\":\"" + friendId + "\",\"verify\":\"DIRECT_ADD\"}");
        // Two distinct texts, so a keyword search for "banana" must match exactly one message.
        AppRun.imSend(friend.getUserInfo(), me.getUserInfo().getThirdAccId(), "apple pie");
        AppRun.imSend(friend.getUserInfo(), me.getUserInfo().getThirdAccId(), "banana split");
        MainActivity main = AppRun.startLoggedIn(me);
        MainFragment tabs = (MainFragment) main.findFragment(MainFragment.class);
        ConversationFragment conversations = (ConversationFragment) tabs.findChildFragment(ConversationFragment.class);
        AppRun.waitFor(15000, () -> conversations.recyclerView.getChildCount() > 0);

        AppRun.click(conversations.getView(), R.id.layout_search);
        SearchFragment search = AppRun.waitForTop(main, SearchFragment.class);
        // "Kiwi20" matches both names: the friend shows in mListView and the other account in
        // rv_customer.
        search.mEtContent.setText("Kiwi20");
        AppRun.waitFor(10000, () -> Steps.shows(search.mListView, "Kiwi2012") && Steps.shows(search.rv_customer, "Kiwi2013Help"));
        // Scrolled so the 查看更多客服 row at position 1 is laid out before it is looked for.
        search.rv_customer.scrollToPosition(1);
        AppRun.waitFor(5000, () -> Steps.shows(search.rv_customer, "查看更多客服"));
        Steps.clickText(search.rv_customer, "查看更多客服");
        SearchDetailFragment detail = AppRun.waitForTop(main, SearchDetailFragment.class);
        // Exactly one customer matches, and it is the account with the star set.
        AppRun.waitFor(10000, () -> detail.userList.size() == 1);
        assertEquals("Kiwi2013Help", detail.userList.get(0).getUserName());
        AppRun.rowView(detail.mRecyclerView, 0).performClick();
        P2PChatFragment helpChat = AppRun.waitForTop(main, P2PChatFragment.class);
        // The chat title shows the customer's user name.
        AppRun.waitFor(10000, () -> "Kiwi2013Help".contentEquals(helpChat.mTvTitle.getText()));
        main.onBackPressed();
        AppRun.waitForTop(main, SearchDetailFragment.class);
        // An empty keyword is refused with 请输入搜索内容.
        detail.mEtContent.setText("");
        AppRun.click(detail.getView(), R.id.tv_search);
        AppRun.waitForToast("请输入搜索内容");
        main.onBackPressed();
        AppRun.waitForTop(main, SearchFragment.class);
        // Backs so far: out of the chat, the detail screen, then the search screen.
        main.onBackPressed();
        AppRun.waitForTop(main, MainFragment.class);

        AppRun.waitFor(10000, () -> conversations.recyclerView.getChildCount() > 0);
        conversations.recyclerView.getChildAt(0).findViewById(R.id.layout_content).performClick();
        P2PChatFragment chat = AppRun.waitForTop(main, P2PChatFragment.class);
        AppRun.click(chat.getView(), R.id.iv_more);
        P2PProfileDetailFragment profile = AppRun.waitForTop(main, P2PProfileDetailFragment.class);
        AppRun.click(profile.getView(), R.id.layout_record_local);
        SearchHistoryFragment history = AppRun.waitForTop(main, SearchHistoryFragment.class);
        EditText keyword = history.getView().findViewById(R.id.et_content);
        // The search key on an empty field gives the same refusal as tv_search.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.waitForToast("请输入搜索内容");
        keyword.setText("banana");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Only "banana split" of the two messages matches.
        AppRun.waitFor(10000, () -> history.messages.size() == 1);
        assertEquals("banana split", history.messages.get(0).getContent());
        main.onBackPressed();
        AppRun.waitForTop(main, P2PProfileDetailFragment.class);

        AppRun.click(profile.getView(), R.id.layout_record_online);
        RoamingHistoryFragment roaming = AppRun.waitForTop(main, RoamingHistoryFragment.class);
        View list = roaming.getView().findViewById(R.id.messageListView);
        // The cloud history shows both messages sent before login.
        AppRun.waitFor(10000, () -> Steps.shows(list, "apple pie") && Steps.shows(list, "banana split"));
    }
}
