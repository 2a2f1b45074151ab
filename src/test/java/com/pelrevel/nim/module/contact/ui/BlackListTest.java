/*
 * Checks the blacklist from both ends. The blacklist is set from the user card and must appear in
 * the IM state as exactly that one account, while the blocked user's raw sends fail with code
 * 7101. Removing the user from the blacklist screen empties both the list and the state, and
 * sending then returns 200. Adding the user back through the blacklist's "+" and the contact
 * selector lists them again. The card is reached through AddFriendTest.menuRow and the user
 * search.
 */
package com.pelrevel.nim.module.contact.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.Steps;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.main.ui.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A user put on the blacklist from the user card can no longer send messages and shows in
 * the blacklist; removed there, the user can send again; added back with the blacklist's "+", it is
 * listed again.
 */
@RunWith(RobolectricTestRunner.class)
public class BlackListTest {

    @Test
    public void blacklistFromCardAndRemoveInBlackList() throws Exception {
        LoginEntity me = AppRun.register("13904000005", "Black Five");
        LoginEntity other = AppRun.register("13904000006", "Black Six");
        String myId = me.getUserInfo().getThirdAccId();
        String otherId = other.getUserInfo().getThirdAccId();
        // Before login, me adds other directly, so the two are already friends when the card and
        // the contact selector are shown.
        AppRun.im(me.getUserInfo(), "addFriend", "{\"accid\":\"" + otherId + "\",\"verify\":\"DIRECT_ADD\"}");
        MainActivity main = AppRun.startLoggedIn(me);
        MainFragment tabs = (MainFragment) main.findFragment(MainFragment.class);
        ViewGroup tabBar = (ViewGroup) ((ViewGroup) tabs.getView().findViewById(R.id.tab_bottom)).getChildAt(0);
        tabBar.getChildAt(1).performClick();
        ContactNewFragment contacts = (ContactNewFragment) tabs.findChildFragment(ContactNewFragment.class);

        AddFriendTest.menuRow(contacts, 1).performClick();
        AddFriendFragment search = AppRun.waitForTop(main, AddFriendFragment.class);
        search.mEtPhone.setText(otherId);
        AppRun.click(search.getView(), R.id.btn_search);
        UserProfileFragment card = AppRun.waitForTop(main, UserProfileFragment.class);
        // switch_black blocks the user from the card, and the state's black list then holds only
        // otherId.
        AppRun.click(card.getView(), R.id.switch_black);
        AppRun.waitForToast("拉黑成功");
        assertTrue(AppRun.im(me.getUserInfo(), "state", "{}").contains("\"black\":[\"" + otherId + "\"]"));
        // While blocked, a message from other to me is rejected with code 7101.
        assertTrue(send(other, myId).contains("\"code\":7101"));
        card.mTopBar.getLeftView().performClick();
        AppRun.waitForTop(main, AddFriendFragment.class).pop();
        AppRun.waitForTop(main, MainFragment.class);

        AppRun.click(contacts.getView(), R.id.layout_contact_black_list);
        BlackListFragment blackList = AppRun.waitForTop(main, BlackListFragment.class);
        // The list loads asynchronously, so the test waits for its single row.
        AppRun.waitFor(10000, () -> blackList.mList.getChildCount() == 1);
        assertEquals("Black Six", ((TextView) blackList.mList.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The row's action button removes the user, which must empty both the fragment's users and
        // the IM state's black list.
        blackList.mList.getChildAt(0).findViewById(R.id.tv_action).performClick();
        AppRun.waitForToast("移除黑名单成功");
        assertEquals(0, blackList.users.size());
        assertTrue(AppRun.im(me.getUserInfo(), "state", "{}").contains("\"black\":[]"));
        // Once the user is removed, the same send succeeds with code 200.
        assertTrue(send(other, myId).contains("\"code\":200"));

        AppRun.click(blackList.getView(), R.id.iv_add);
        ContactSelectFragment pick = AppRun.waitForTop(main, ContactSelectFragment.class);
        Steps.clickText(pick.getView(), "Black Six");
        AppRun.click(pick.getView(), R.id.btn_ok);
        // Picking Black Six and confirming brings back one row, and the state holds otherId again.
        AppRun.waitFor(10000, () -> blackList.mList.getChildCount() == 1);
        assertTrue(AppRun.im(me.getUserInfo(), "state", "{}").contains("\"black\":[\"" + otherId + "\"]"));
    }

    private static String send(LoginEntity from, String to) throws Exception {
        // Sends a raw IM text "hi" and returns the raw response, whose code the caller checks. A
        // uuid built from nanoTime keeps repeated sends distinct.
        return AppRun.im(from.getUserInfo(), "send", "{\"uuid\":\"b-" + System.nanoTime() + "\",\"to\":\"" + to
                + "\",\"type\":\"text\",\"sessionType\":\"P2P\",\"content\":\"hi\",\"time\":" + System.currentTimeMillis() + "}");
    }
}
