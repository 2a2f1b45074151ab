/*
 * Load-more footer for the adapter library's LoadMoreView: it supplies layout_load_more as the
 * footer layout and the ids of its loading, failure and end views, which the base class shows for
 * each load state.
 */
package com.pelrevel.nim.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.pelrevel.nim.kqlt1.R;

public class DefaultLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.layout_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.tv_error;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.tv_end;
    }
}
