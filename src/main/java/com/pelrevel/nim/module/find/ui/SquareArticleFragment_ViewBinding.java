/*
 * Binds the article fragment's views and click handlers from an inflated layout, and releases them
 * again. The constructor looks up six required views by id and attaches debouncing listeners to
 * the retry and refresh buttons. Both listeners call the fragment's onViewClicked. unbind nulls
 * the fragment's view fields and detaches both listeners. It can succeed only once, because a
 * second call finds no target and throws.
 */
package com.pelrevel.nim.module.find.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.nim.kqlt1.R;

public class SquareArticleFragment_ViewBinding implements Unbinder {
    private SquareArticleFragment target;

    private View retryView;
    private View refreshView;

    @UiThread
    public SquareArticleFragment_ViewBinding(final SquareArticleFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type. The quoted text
        // only names the field in that error.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CommonRefreshLayout.class);
        target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'mLayoutLoading'", LinearLayout.class);
        target.mLayoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'mLayoutError'", LinearLayout.class);
        target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
        target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
        target.editTextBodyLl = Utils.findRequiredViewAsType(source, R.id.editTextBodyLl, "field 'editTextBodyLl'", LinearLayout.class);
        // The same local variable holds each button in turn, while the fields keep each one for
        // unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onViewClicked'");
        retryView = view;
        // Debouncing drops repeat taps until ButterKnife re-enables clicks, so a double tap sends
        // only one reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_refresh, "method 'onViewClicked'");
        refreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SquareArticleFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes any later unbind call throw instead of clearing twice.
            this.target = null;

            target.mRefreshLayout = null;
            target.mLayoutLoading = null;
            target.mLayoutError = null;
            target.mLayoutEmpty = null;
            target.mList = null;
            target.editTextBodyLl = null;
            // Listeners are removed before the references are dropped, so the buttons no longer
            // call into this fragment.
            retryView.setOnClickListener(null);
            retryView = null;
            refreshView.setOnClickListener(null);
            refreshView = null;
        }
    }
}
