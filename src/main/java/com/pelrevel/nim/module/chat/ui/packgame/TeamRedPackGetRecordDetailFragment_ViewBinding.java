/*
 * Assigns the record screen's tabs, search view, sum line, list, refresh layout and both date
 * labels to the fragment. Only the two date labels get listeners here, each its own object that
 * leads to onViewClicked; the tabs and the search view get theirs in the fragment's initView.
 * unbind nulls every assigned field, removes only the two listeners it set, and throws on a second
 * call.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.nim.kqlt1.R;

/**
 * Binds the record list and its date filter; the two dates end in onViewClicked.
 */
public class TeamRedPackGetRecordDetailFragment_ViewBinding implements Unbinder {
    private TeamRedPackGetRecordDetailFragment target;

    private View viewStart;
    private View viewEnd;

    @UiThread
    public TeamRedPackGetRecordDetailFragment_ViewBinding(TeamRedPackGetRecordDetailFragment target, View source) {
        this.target = target;

        View view;
        target.tv_tab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tv_tab1'", TextView.class);
        target.tv_tab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tv_tab2'", TextView.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.tv_sum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tv_sum'", TextView.class);
        target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CommonRefreshLayout.class);
        // Each date view is found once and then cast, so one lookup serves both the field and the
        // click, and a view of the wrong type fails here.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onViewClicked'");
        target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        // Kept in its own field so unbind can clear the listener after the fragment's field is
        // nulled.
        viewStart = view;
        view.setOnClickListener(new GetRecordDetailClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onViewClicked'");
        target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        viewEnd = view;
        view.setOnClickListener(new GetRecordDetailAltClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamRedPackGetRecordDetailFragment target = this.target;
        // Bindings work once: target is nulled first, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_tab1 = null;
        target.tv_tab2 = null;
        target.tv_search = null;
        target.tv_sum = null;
        target.mList = null;
        target.refreshLayout = null;
        target.tv_start_time = null;
        target.tv_end_time = null;

        viewStart.setOnClickListener(null);
        viewStart = null;
        viewEnd.setOnClickListener(null);
        viewEnd = null;
    }
}
