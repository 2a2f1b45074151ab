// Stand-in for BaseRecyclerViewAdapterHelper's SimpleLoadMoreView (com.chad.library.adapter.base.loadmore), not served by any registry.
package com.chad.library.adapter.base.loadmore;

import com.pelrevel.nim.kqlt1.R;

/** The load-more row used when the app sets none. */
public final class SimpleLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.brvah_quick_view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.brvah_load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.brvah_load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.brvah_load_more_load_end_view;
    }
}
