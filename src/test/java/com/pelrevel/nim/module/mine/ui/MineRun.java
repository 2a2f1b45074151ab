package com.pelrevel.nim.module.mine.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.api.result.entity.MineItemInfo;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.main.ui.MainFragment;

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

    /** Taps the list row at the given adapter position once the list shows it. */
    public static void clickRow(RecyclerView list, int position) throws Exception {
        row(list, position).performClick();
        AppRun.idle();
    }

    /** The view of the list row at the given adapter position, laid out. */
    public static View row(RecyclerView list, int position) throws Exception {
        AppRun.waitFor(5000, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 2000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the first shown view whose text is the given one. */
    public static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        view.performClick();
        AppRun.idle();
    }

    public static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.isClickable() || !(view.getParent() instanceof View) ? view : clickableParent(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View clickableParent(View view) {
        View v = view;
        while (v != null && !v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v != null && v.isClickable() ? v : view;
    }
}
