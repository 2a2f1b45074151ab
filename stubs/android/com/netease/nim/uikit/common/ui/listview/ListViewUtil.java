// Stands in for NIM UIKit's ListViewUtil: finds the view holder of a visible ListView row.
package com.netease.nim.uikit.common.ui.listview;

import android.view.View;
import android.widget.ListView;

public class ListViewUtil {

    /**
     * The tag (view holder) of the row at the adapter position, or null when the row is not on screen.
     */
    public static Object getViewHolderByIndex(ListView listView, int index) {
        int first = listView.getFirstVisiblePosition() - listView.getHeaderViewsCount();
        int child = index - first;
        if (child < 0 || child >= listView.getChildCount()) {
            return null;
        }
        View view = listView.getChildAt(child);
        return view == null ? null : view.getTag();
    }
}
