package com.pelrevel.nim.module.mine.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.main.ui.MainFragment;

/** The mine tab's ways in for the mine and wallet tests: the tab, list rows, text fields. */
public final class MineRun {

    private MineRun() {
    }

    /** Clicks the "我的" tab of the main screen and returns its fragment. */
    public static MineFragment openMine(MainActivity main) throws Exception {
        MainFragment tabs = (MainFragment) main.findFragment(MainFragment.class);
        tabs.getView().findViewById(R.id.tab_bottom).findViewWithTag(3).performClick();
        AppRun.idle(300);
        MineFragment mine = (MineFragment) tabs.findChildFragment(MineFragment.class);
        AppRun.waitFor(10000, () -> mine.getView() != null && mine.getView().isShown());
        return mine;
    }

    /** Clicks the row at the adapter position, as a tap on it would. */
    public static void clickRow(RecyclerView list, int position) throws Exception {
        row(list, position).performClick();
        AppRun.idle();
    }

    /** The laid-out view of the row at the adapter position. */
    public static View row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        AppRun.waitFor(5000, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the mine menu entry at the position (0 wallet, ...). */
    public static void clickMenu(MineFragment mine, int position) throws Exception {
        clickRow((RecyclerView) mine.getView().findViewById(R.id.recycler_view), position);
    }

    /** Selects the wallet-style tab at the index and returns the pager's fragment of the type. */
    public static <T extends Fragment> T selectTab(Fragment pagerHost, int index, Class<T> type) throws Exception {
        ((TabLayout) pagerHost.getView().findViewById(R.id.tab_layout)).getTabAt(index).select();
        AppRun.idle(300);
        for (Fragment f : pagerHost.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " under " + pagerHost);
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
        AppRun.idle();
    }
}
