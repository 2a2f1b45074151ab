package com.pelrevel.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pull-to-refresh layout with the app's classic header already attached.
 */
public class CommonRefreshLayout extends PtrFrameLayout {

    public CommonRefreshLayout(Context context) {
        super(context);
        init(context);
    }

    public CommonRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommonRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        ClassicRefreshHeader header = new ClassicRefreshHeader(context);
        setHeaderView(header);
        addPtrUIHandler(header);
        setKeepHeaderWhenRefresh(true);
        disableWhenHorizontalMove(true);
    }

    public void finishRefresh() {
        refreshComplete();
    }

    /**
     * true starts a refresh as if the user had pulled; false ends the running one.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            autoRefresh();
        } else {
            refreshComplete();
        }
    }
}
