/*
 * Binds the settled-bets fragment's five views and click handlers from an inflated layout, and
 * releases them again. The constructor looks up each required view by id and attaches debouncing
 * listeners to the retry and refresh buttons. Both listeners call the fragment's onViewClicked.
 * unbind nulls those fields and detaches both listeners. It can succeed only once, since a second
 * call finds no target and throws.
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

public class TodaySettledFragment_ViewBinding implements Unbinder {
    private TodaySettledFragment target;

    private View retryView;
    private View refreshView;

    @UiThread
    public TodaySettledFragment_ViewBinding(final TodaySettledFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type. The quoted text
        // only names the field in that error.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CommonRefreshLayout.class);
        target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'mLayoutLoading'", LinearLayout.class);
        target.mLayoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'mLayoutError'", LinearLayout.class);
        // The empty panel is bound from layout_game_empty, so the layout has to provide that id
        // rather than layout_empty.
        target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_game_empty, "field 'mLayoutEmpty'", LinearLayout.class);
        target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onViewClicked'");
        // The button views are kept so unbind can remove their listeners.
        retryView = view;
        // Debouncing drops repeat taps until ButterKnife re-enables clicks, so one reload is sent
        // per tap.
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
        TodaySettledFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes a second unbind call throw instead of repeating the
            // cleanup.
            this.target = null;

            target.mRefreshLayout = null;
            target.mLayoutLoading = null;
            target.mLayoutError = null;
            target.mLayoutEmpty = null;
            target.mList = null;
            retryView.setOnClickListener(null);
            retryView = null;
            refreshView.setOnClickListener(null);
            refreshView = null;
        }
    }
}
