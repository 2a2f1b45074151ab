// Stands in for NIM UIKit's PullToRefreshListView: a frame holding the ListView it refreshes; the app only
// reaches the list and ends a refresh.
package com.netease.nim.uikit.common.ui.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

public class PullToRefreshListView extends FrameLayout {
    private final ListView refreshableView;

    public PullToRefreshListView(Context context) {
        this(context, null);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshableView = new ListView(context);
        addView(refreshableView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ListView getRefreshableView() {
        return refreshableView;
    }

    /**
     * Ends a refresh; this stand-in has no pull gesture, so no indicator is left to stop.
     */
    public void onRefreshComplete() {
    }
}
