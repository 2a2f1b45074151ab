package com.pelrevel.nim;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.pelrevel.library.widget.TabSegment;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Taps a user makes on the main tabs and on list rows, for the job tests. */
public final class Taps {

    private Taps() {
    }

    /** Taps the bottom tab at the given index (0 chats, 1 contacts, 2 find, 3 mine). */
    public static void tab(MainActivity main, int index) throws Exception {
        TabSegment tabs = main.findViewById(R.id.tab_bottom);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(index).performClick();
        AppRun.idle(200);
    }

    /** The view of the row at the given adapter position, once the list has laid it out. */
    public static View rowView(RecyclerView list, int position) throws Exception {
        AppRun.waitFor(10000, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row at the given adapter position. */
    public static void row(RecyclerView list, int position) throws Exception {
        View row = rowView(list, position);
        Thread.sleep(1600); // the app's click throttle lets one tap through every 1.5 s
        row.performClick();
        AppRun.idle(200);
    }

    /** The content of the popup window shown last (menus that open over a screen). */
    public static View popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
