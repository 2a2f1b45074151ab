package com.pelrevel.nim;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.pelrevel.library.widget.TabSegment;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainActivity;
import com.pelrevel.nim.module.main.ui.MainFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.fragmentation.ISupportFragment;

/** Taps a user makes on the main tabs and on list rows, for the job tests. */
public final class Taps {

    private Taps() {
    }

    /** Taps the bottom tab at the given index (0 chats, 1 contacts, 2 find, 3 mine) and gives its screen. */
    public static <T extends ISupportFragment> T tab(MainActivity main, int index, Class<T> type) throws Exception {
        TabSegment tabs = main.findViewById(R.id.tab_bottom);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(index).performClick();
        AppRun.idle(200);
        return AppRun.waitForTop(main, MainFragment.class).findChildFragment(type);
    }

    /** Taps the row at the given adapter position. */
    public static void row(RecyclerView list, int position) throws Exception {
        AppRun.idle(1600); // the app's click throttle lets one tap through every 1.5 s
        View row = AppRun.rowView(list, position);
        row.performClick();
        AppRun.idle(200);
    }

    /** The content of the popup window shown last (menus that open over a screen). */
    public static View popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
