/*
 * Binds a summary fragment's five sum views and its two date fields, and attaches click listeners
 * to the start date, end date and search views. The constructor stores the target and every
 * clickable view. unbind can follow only once: it clears the fields, removes the three listeners
 * through the saved views and nulls the target.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.nim.kqlt1.R;

/**
 * Binds the totals and the date filter; the dates and the search end in onViewClicked.
 */
public class TeamRedPackSummaryFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null to refuse a second call.
     */
    private TeamRedPackSummaryFragment target;

    private View viewStart;
    private View viewEnd;
    /**
     * The search view has no field on the fragment, so this reference is the only way unbind can
     * reach it to remove its listener.
     */
    private View viewSearch;

    @UiThread
    public TeamRedPackSummaryFragment_ViewBinding(TeamRedPackSummaryFragment target, View source) {
        this.target = target;

        View view;
        target.tv_send_sum = Utils.findRequiredViewAsType(source, R.id.tv_send_sum, "field 'tv_send_sum'", TextView.class);
        target.tv_receive_sum = Utils.findRequiredViewAsType(source, R.id.tv_receive_sum, "field 'tv_receive_sum'", TextView.class);
        target.tv_win_sum = Utils.findRequiredViewAsType(source, R.id.tv_win_sum, "field 'tv_win_sum'", TextView.class);
        target.tv_pay_sum = Utils.findRequiredViewAsType(source, R.id.tv_pay_sum, "field 'tv_pay_sum'", TextView.class);
        target.tv_avoid_sum = Utils.findRequiredViewAsType(source, R.id.tv_avoid_sum, "field 'tv_avoid_sum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onViewClicked'");
        target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        viewStart = view;
        // The start and end dates each get their own SummaryClickListener instance. Search gets a
        // RedPackSummaryClickListener.
        view.setOnClickListener(new SummaryClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onViewClicked'");
        target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        viewEnd = view;
        view.setOnClickListener(new SummaryClickListener(this, target));
        // Looked up only for its click, so it is neither cast nor assigned to the fragment.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        viewSearch = view;
        view.setOnClickListener(new RedPackSummaryClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamRedPackSummaryFragment target = this.target;
        // A repeated unbind fails here, before any view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_send_sum = null;
        target.tv_receive_sum = null;
        target.tv_win_sum = null;
        target.tv_pay_sum = null;
        target.tv_avoid_sum = null;
        target.tv_start_time = null;
        target.tv_end_time = null;

        // Listeners go through the saved views, because the fragment's date fields were nulled
        // just above.
        viewStart.setOnClickListener(null);
        viewStart = null;
        viewEnd.setOnClickListener(null);
        viewEnd = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
