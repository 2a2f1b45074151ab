/*
 * Walks the Mine card into the profile and edits three fields, checking each against the stub
 * server's live user record. The nickname editor must refuse an empty name. The sex list's second
 * row must store gender "2" and show "女". For the avatar, a file is handed back as the picker's
 * result, and the test waits until the uploaded picture matches the one the app's UserManager
 * caches.
 */
package com.pelrevel.nim.module.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.photoselector.PhotoSelector;
import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.GameScreens;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.main.ui.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import stub.server.State;

/**
 * The mine tab shows the user's card and opens the profile; the nickname (refused while
 * empty), the sex and the avatar are changed there and reach the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void editNameSexAndAvatar() throws Exception {
        LoginEntity me = AppRun.register("13907000321", "U7321");
        State.User user = TestServer.get().state.byPhone("13907000321");
        MainActivity main = AppRun.startLoggedIn(me);
        MineFragment mine = MineRun.openMine(main);
        // The card shows the nickname and, in anchorView, the user id that the server assigned.
        AppRun.waitFor(10000, () -> "U7321".equals(mine.tvName.getText().toString())
                && user.userId.equals(mine.anchorView.getText().toString()));

        mine.layoutUser.performClick();
        ProfileFragment profile = AppRun.waitForTop(main, ProfileFragment.class);
        RecyclerView rows = profile.getView().findViewById(R.id.list);
        // Row 2 of the profile list is the nickname; its detail text is checked against the new
        // name further down.
        MineRun.clickRow(rows, 2);
        View name = AppRun.waitForTop(main, EditNameFragment.class).getView();
        // Clearing the field and saving must stop at the "请输入昵称" toast without leaving the editor.
        AppRun.click(name, R.id.iv_clear);
        AppRun.click(name, R.id.topbar_item_right_text1);
        AppRun.waitForToast("请输入昵称");
        MineRun.type(name, R.id.edt_name, "新昵称");
        AppRun.click(name, R.id.topbar_item_right_text1);
        AppRun.waitForTop(main, ProfileFragment.class);
        // user is the server's own record, so a change the app sends shows up in it directly
        // without a fresh query.
        assertEquals("新昵称", user.userName);
        AppRun.waitFor(10000, () -> "新昵称".equals(((TextView) AppRun.rowView(rows, 2).findViewById(R.id.tv_detail)).getText().toString()));

        MineRun.clickRow(rows, 3);
        SelectSexFragment sex = AppRun.waitForTop(main, SelectSexFragment.class);
        // Row 1 of the sex list is the one asserted below as gender "2", shown on the profile row
        // as "女".
        MineRun.clickRow(sex.mList, 1);
        AppRun.click(sex.getView(), R.id.topbar_item_right_text1);
        AppRun.waitForTop(main, ProfileFragment.class);
        assertEquals("2", user.gender);
        AppRun.waitFor(10000, () -> "女".equals(((TextView) AppRun.rowView(rows, 3).findViewById(R.id.tv_detail)).getText().toString()));

        // Camera and storage are granted beforehand, so tapping the avatar opens the source sheet
        // rather than a permission request.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        AppRun.rowView(rows, 0).findViewById(R.id.layout).performClick();
        AppRun.waitFor(10000, () -> GameScreens.dialogWith(R.id.tv_second) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_second).performClick();
        // peek waits without consuming the started intent; the next line then takes it so its
        // result can be answered.
        AppRun.waitFor(10000, () -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        File picture = new File(main.getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        Intent picked = new Intent().setData(Uri.fromFile(picture));
        // The result carries the file both as data Uri and as a PhotoSelector.SELECT_RESULT path
        // list, whichever of the two the screen reads.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, picked.putExtra(PhotoSelector.SELECT_RESULT, new java.util.ArrayList<>(java.util.Collections.singletonList(picture.getPath()))));
        // An empty userPic would match an empty cached value, so a non-empty value is required as
        // well as equality with the user info the app holds.
        AppRun.waitFor(15000, () -> !user.userPic.isEmpty() && user.userPic.equals(UserManager.getInstance().getUserInfo().getUserPic()));
    }
}
