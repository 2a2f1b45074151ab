/*
 * Binds a GameSmallSummaryDetailFragment to its layout: the constructor copies eight views from
 * the inflated layout into the fragment's fields and puts click listeners on the total and empty
 * views, and unbind clears those fields and listeners again. The binding must be created after
 * inflation and before the fragment's initView, which dereferences these fields. It is unbound
 * once, when the fragment's views go away.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.nim.kqlt1.R;

public class GameSmallSummaryDetailFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind finds it null and throws instead of clearing twice.
     */
    private GameSmallSummaryDetailFragment target;
    private View viewTvTotal;
    private View viewTvEmpty;

    @UiThread
    public GameSmallSummaryDetailFragment_ViewBinding(GameSmallSummaryDetailFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException, naming the field from the quoted text, if the
        // id is missing or the view has another type.
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CommonRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_total, "field 'tvTotal' and method 'onViewClicked'");
        target.tvTotal = Utils.castView(view, R.id.tv_total, "field 'tvTotal'", TextView.class);
        // Kept so that unbind can remove the listener after the fragment's field has been nulled.
        viewTvTotal = view;
        view.setOnClickListener(new GameSmallSummaryDetailClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty' and method 'onViewClicked'");
        target.tvEmpty = Utils.castView(view, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        viewTvEmpty = view;
        view.setOnClickListener(new GameSmallSummaryDetailClickListener3(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        GameSmallSummaryDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvStatus = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvSearch = null;
        target.refreshLayout = null;
        target.mRecyclerView = null;
        target.tvTotal = null;
        target.tvEmpty = null;

        // Removing the listeners drops their hold on the fragment and on this binding, both of
        // which were passed to their constructors.
        viewTvTotal.setOnClickListener(null);
        viewTvTotal = null;
        viewTvEmpty.setOnClickListener(null);
        viewTvEmpty = null;
    }
}
