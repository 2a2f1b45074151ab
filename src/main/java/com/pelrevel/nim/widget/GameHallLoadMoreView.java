/*
 * Load-more footer for the adapter library's LoadMoreView: it uses layout_game_hall_load_more as
 * the layout and returns the ids of its loading, failure and end views for the base class to
 * switch between.
 */
package com.pelrevel.nim.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.pelrevel.nim.kqlt1.R;

public class GameHallLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.layout_game_hall_load_more;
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
