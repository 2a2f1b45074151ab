/*
 * Walks the contacts tab's "+" menu and the mine tab for three registered users. The test searches
 * by user ID, first with empty and unknown input, then opens the found user's card and sends a
 * request, which must reach the other user's IM state. It then feeds the QR scanner a result
 * through the shadow activity and checks the scan result screen. The mine tab must show the user's
 * own ID and a QR image. Last, a third user's request with an empty note must appear in the verify
 * list under that user's name. menuRow opens the popup menu and lays it out so its rows can be
 * clicked; the other contact tests share it.
 */
package com.pelrevel.nim.module.contact.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.main.ui.MainFragment;
import com.pelrevel.nim.module.main.ui.ScanResultFragment;
import com.pelrevel.nim.module.mine.ui.MyQrCodeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import io.github.xudaojie.qrcodelib.CaptureActivity;

/**
 * From the contacts "+" menu a user is found by ID and sent a friend request from the user
 * card; the scanner's result shows in the scan result screen; the mine tab shows the user's own QR code; a request
 * another user sends with no note (as the app's own 添加好友 does) shows under that user's name with the stock line.
 */
@RunWith(RobolectricTestRunner.class)
public class AddFriendTest {

    @Test
    public void searchUserSendRequestScanAndMyQrCode() throws Exception {
        LoginEntity me = AppRun.register("13904000003", "Add Three");
        LoginEntity other = AppRun.register("13904000004", "Add Four");
        LoginEntity third = AppRun.register("13904000005", "Add Five");
        String otherId = other.getUserInfo().getThirdAccId();
        MainActivity main = AppRun.startLoggedIn(me);
        MainFragment tabs = (MainFragment) main.findFragment(MainFragment.class);
        // The tab bar is the first child of tab_bottom. Child 1 is the contacts tab and child 3 is
        // the mine tab.
        ViewGroup tabBar = (ViewGroup) ((ViewGroup) tabs.getView().findViewById(R.id.tab_bottom)).getChildAt(0);
        tabBar.getChildAt(1).performClick();
        ContactNewFragment contacts = (ContactNewFragment) tabs.findChildFragment(ContactNewFragment.class);

        // Row 1 of the "+" menu opens the user search.
        menuRow(contacts, 1).performClick();
        AddFriendFragment search = AppRun.waitForTop(main, AddFriendFragment.class);
        AppRun.click(search.getView(), R.id.btn_search);
        // With an empty field the search is refused before any lookup.
        AppRun.waitForToast("请输入用户ID");
        search.mEtPhone.setText("nosuchuser");
        AppRun.click(search.getView(), R.id.btn_search);
        AppRun.waitFor(10000, () -> search.tv_search_content.getVisibility() == View.VISIBLE);
        assertEquals("该用户不存在,请检查你输入的ID是否正确", search.tv_search_content.getText().toString());
        search.mEtPhone.setText(otherId);
        AppRun.click(search.getView(), R.id.btn_search);
        UserProfileFragment card = AppRun.waitForTop(main, UserProfileFragment.class);
        // The card loads after it opens, so the wait is on the name before the add button is
        // checked.
        AppRun.waitFor(10000, () -> "Add Four".contentEquals(card.mTvName.getText()));
        assertEquals(View.VISIBLE, card.mBtnAdd.getVisibility());
        AppRun.click(card.getView(), R.id.btn_add);
        AppRun.waitForToast("好友申请已发送");
        String state = AppRun.im(other.getUserInfo(), "state", "{}");
        // The other user's IM state must hold an AddFriend event from me.
        assertTrue(state.contains("\"type\":\"AddFriend\",\"from\":\"" + me.getUserInfo().getThirdAccId() + "\""));
        card.mTopBar.getLeftView().performClick();
        // Back closes the card and pop() closes the search, returning to the main tabs.
        AppRun.waitForTop(main, AddFriendFragment.class).pop();
        AppRun.waitForTop(main, MainFragment.class);

        // Camera permission is granted before the scan row is tapped, so the scanner activity is
        // started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        menuRow(contacts, 2).performClick();
        AppRun.idle(300);
        // The activity is started after a short idle, so the test polls for it before taking it.
        AppRun.waitFor(10000, () -> shadowOf(main).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // A request started from a support Fragment carries the fragment's index in the upper 16
        // bits of the code, so only the low 16 bits are compared with 801.
        assertEquals(801, scan.requestCode & 0xffff);
        // The scanner's result goes back under the extra "result", and here it is the other user's
        // account id.
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", otherId));
        ScanResultFragment result = AppRun.waitForTop(main, ScanResultFragment.class);
        AppRun.waitFor(10000, () -> otherId.equals(((TextView) result.getView().findViewById(R.id.tv_result)).getText().toString()));
        result.pop();
        AppRun.waitForTop(main, MainFragment.class);

        tabBar.getChildAt(3).performClick();
        AppRun.waitFor(10000, () -> tabs.getView().findViewById(R.id.iv_qr_code) != null && tabs.getView().findViewById(R.id.iv_qr_code).isShown());
        AppRun.click(tabs.getView(), R.id.iv_qr_code);
        MyQrCodeFragment qr = AppRun.waitForTop(main, MyQrCodeFragment.class);
        // The QR screen shows the user id, which is not the IM account id used elsewhere.
        AppRun.waitFor(10000, () -> me.getUserInfo().getUserId().equals(((TextView) qr.getView().findViewById(R.id.tv_id)).getText().toString()));
        AppRun.waitFor(10000, () -> ((ImageView) qr.getView().findViewById(R.id.iv_qr_code)).getDrawable() != null);
        qr.pop();

        // An empty msg mimics the app's own request, and the verify row then shows the stock line
        // instead of a note.
        AppRun.im(third.getUserInfo(), "addFriend", "{\"accid\":\"" + me.getUserInfo().getThirdAccId() + "\",\"verify\":\"VERIFY_REQUEST\",\"msg\":\"\"}");
        tabBar.getChildAt(1).performClick();
        AppRun.click(AppRun.waitForTop(main, MainFragment.class).getView(), R.id.layout_contact_verify_remind);
        VerifyFragment verify = AppRun.waitForTop(main, VerifyFragment.class);
        AppRun.waitFor(10000, () -> verify.items.size() == 1 && verify.mList.getChildCount() > 0);
        assertEquals("Add Five", ((TextView) verify.mList.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("请求添加你为好友", ((TextView) verify.mList.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
    }

    /** A row of the contacts tab's "+" menu. */
    static View menuRow(ContactNewFragment contacts, int row) throws Exception {
        // Each call taps "+" again and uses the newest popup window.
        AppRun.click(contacts.getView(), R.id.btn_more);
        AppRun.waitFor(10000, () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        RecyclerView menu = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_menu);
        // The popup's list gets child views only after layout, so each poll measures and lays it
        // out at 400 by 2000 px until the requested row exists.
        AppRun.waitFor(10000, () -> {
            menu.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            menu.layout(0, 0, 400, 2000);
            return menu.getChildAt(row) != null;
        });
        return menu.getChildAt(row);
    }
}
