/*
 * Fills the fragment's four view fields from the inflated layout and wires the retry button,
 * keeping that button so unbind can detach its listener. unbind nulls every field it set and may
 * run only once; a second call throws.
 */
package com.pelrevel.nim.module.find.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.nim.kqlt1.R;

/**
 * Binds the article list and its empty and error layouts, and sends the retry click to
 * onViewClicked.
 */
public class ArticleListFragment_ViewBinding implements Unbinder {
    private ArticleListFragment target;

    private View retryView;

    @UiThread
    public ArticleListFragment_ViewBinding(ArticleListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is of another type, so a
        // layout mismatch shows up when binding rather than later.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CommonRefreshLayout.class);
        target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
        target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
        target.mLayoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'mLayoutError'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onViewClicked'");
        retryView = view;
        view.setOnClickListener(new ArticleListViewClick(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are, so any later unbind trips the already-cleared check.
        this.target = null;

        target.mRefreshLayout = null;
        target.mList = null;
        target.mLayoutEmpty = null;
        target.mLayoutError = null;
        // The listener was built with the binding and the fragment, so removing it stops the
        // button from reaching either.
        retryView.setOnClickListener(null);
        retryView = null;
    }
}
