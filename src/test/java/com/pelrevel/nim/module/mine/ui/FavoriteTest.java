package com.pelrevel.nim.module.mine.ui;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.TestServer;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.net.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import stub.server.State;

/**
 * Job 43: messages the user collected show in the Mine tab's favorites, newest first; a tap opens
 * the text in full, a long press deletes one on the server and from the list.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {

    @Test
    public void favoritesListOpenAndDelete() throws Exception {
        LoginEntity me = AppRun.register("13908000301", "Keeper");
        MainActivity main = AppRun.startLoggedIn(me);
        String friend = "friend-accid";
        assertEquals("收藏成功", RetrofitClient.getApi().addFavorite("msg-13908000301-1", friend, 0, "明天上午十点开会")
                .blockingFirst().getReturnMessage());
        RetrofitClient.getApi().addFavorite("msg-13908000301-2", friend, 0, "记得带上合同").blockingFirst();
        MineRun.openMenu(MineRun.openMine(main), "收藏");
        FavoriteListFragment list = AppRun.waitForTop(main, FavoriteListFragment.class);
        AppRun.waitFor(10000, () -> list.favoriteList.size() == 2);
        assertEquals("记得带上合同", list.favoriteList.get(0).getContent());

        MineRun.clickRow(list.mRecyclerView, 1);
        FavoriteDetailFragment detail = AppRun.waitForTop(main, FavoriteDetailFragment.class);
        assertEquals("明天上午十点开会", detail.tvContent.getText().toString());
        detail.mTopBar.getBackView().performClick();
        AppRun.waitForTop(main, FavoriteListFragment.class);

        MineRun.row(list.mRecyclerView, 0).performLongClick();
        AppRun.idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_sure).performClick();
        State state = TestServer.get().state;
        String userId = state.byPhone("13908000301").userId;
        AppRun.waitFor(10000, () -> list.favoriteList.size() == 1);
        List<Map<String, Object>> left = state.where("favorites", "userId", userId);
        assertEquals(1, left.size());
        assertEquals("明天上午十点开会", left.get(0).get("content"));
        assertEquals("明天上午十点开会", list.favoriteList.get(0).getContent());
    }
}
