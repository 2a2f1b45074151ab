/*
 * Connects a SearchDetailFragment to its inflated layout. The constructor finds the top bar, input
 * field, list and empty text by id and writes them into the fragment's fields, then puts click
 * listeners on the clear icon and the search text; unbind undoes all of it once.
 */
package com.pelrevel.nim.module.chat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class SearchDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null is what marks the bindings as
     * already cleared.
     */
    private SearchDetailFragment target;

    private View viewClear;
    private View viewSearch;

    @UiThread
    public SearchDetailFragment_ViewBinding(SearchDetailFragment target, View source) {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
        // Kept in fields only so unbind can detach their listeners; each required lookup throws if
        // the id is missing from source.
        viewClear = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
        viewClear.setOnClickListener(new SearchDetailBackClickAction(this, target));
        viewSearch = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        viewSearch.setOnClickListener(new SearchDetailViewClickAction(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated call trips the check above.
        this.target = null;

        target.mTopBar = null;
        target.mEtContent = null;
        target.mRecyclerView = null;
        target.mEmptyView = null;
        viewClear.setOnClickListener(null);
        viewClear = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
