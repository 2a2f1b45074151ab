package com.pelrevel.nim.module.mine.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.api.result.entity.MineItemInfo;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.main.ui.MainFragment;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** Opens the Mine tab and its menu rows the way a user taps them. */
public final class MineRun {

    private MineRun() {
    }

    /** Taps the "我的" tab of the main screen. */
    public static MineFragment openMine(MainActivity main) throws Exception {
        MainFragment tabs = (MainFragment) main.findFragment(MainFragment.class);
        clickText(tabs.getView(), "我的");
        MineFragment mine = (MineFragment) tabs.findChildFragment(MineFragment.class);
        AppRun.waitFor(5000, () -> mine.getView() != null && mine.getView().isShown());
        return mine;
    }

    /** Taps the Mine menu row with the given title. */
    public static void openMenu(MineFragment mine, String title) throws Exception {
        for (int i = 0; i < mine.menuItems.size(); i++) {
            if (title.equals(((MineItemInfo) mine.menuItems.get(i)).getItemName())) {
                clickRow(mine.recyclerView, i);
                return;
            }
        }
        throw new AssertionError("no menu row " + title);
    }

    /** Clicks the row at the adapter position, as a tap on it would. */
    public static void clickRow(RecyclerView list, int position) throws Exception {
        AppRun.rowView(list, position).performClick();
        AppRun.idle();
    }

    /** Opens the mine menu entry at the position (0 wallet, ...). */
    public static void clickMenu(MineFragment mine, int position) throws Exception {
        clickRow(mine.recyclerView, position);
    }

    /** Selects the wallet-style tab at the index and returns the pager's fragment of the type. */
    public static <T extends Fragment> T selectTab(Fragment pagerHost, int index, Class<T> type) throws Exception {
        TabLayout tabs = pagerHost.getView().findViewById(R.id.tab_layout);
        AppRun.waitFor(10000, () -> tabs.getTabCount() > index);
        tabs.getTabAt(index).select();
        AppRun.idle(300);
        Object[] found = {null};
        AppRun.waitFor(10000, () -> {
            for (Fragment f : pagerHost.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f)) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
        AppRun.idle();
    }

    /**
     * Taps the add tile of a picture list (row 0), chooses the album in the sheet and returns one
     * new picture from it, as the gallery would.
     */
    public static void pickAlbumPicture(MainActivity main, RecyclerView pictures, String name) throws Exception {
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        AppRun.rowView(pictures, 0).findViewById(R.id.iv_pic).performClick();
        AppRun.waitFor(10000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_second) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_second).performClick();
        ShadowActivity.IntentForResult[] at = {null};
        AppRun.waitFor(10000, () -> (at[0] = shadowOf(main).getNextStartedActivityForResult()) != null);
        ShadowActivity.IntentForResult pick = at[0];
        File picture = new File(main.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture.getAbsolutePath());
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        AppRun.idle();
    }

    /** Taps the first shown view whose text is the given one. */
    public static void clickText(View root, String text) throws Exception {
        AppRun.waitFor(10000, () -> findText(root, text) != null);
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        view.performClick();
        AppRun.idle();
    }

    /** The view showing the text, or its nearest clickable parent; null when none is shown. */
    public static View findText(View view, String text) {
        TextView found = AppRun.findText(view, text);
        return found == null || found.isClickable() || !(found.getParent() instanceof View) ? found : clickableParent(found);
    }

    private static View clickableParent(View view) {
        View v = view;
        while (v != null && !v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v != null && v.isClickable() ? v : view;
    }
}
