/*
 * Copies the nine views of GameTeamSummaryDetailFragment's layout into its fields when
 * constructed, and nulls them in unbind. It attaches no listeners; the fragment sets its own in
 * initView. It must be constructed before initView runs, since that method dereferences these
 * fields.
 */
package com.pelrevel.nim.module.mine.ui.gamerecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.nim.kqlt1.R;

public class GameTeamSummaryDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind sees null and throws.
     */
    private GameTeamSummaryDetailFragment target;

    @UiThread
    public GameTeamSummaryDetailFragment_ViewBinding(GameTeamSummaryDetailFragment target, View source) {
        this.target = target;

        // A missing id or a wrong view type throws IllegalStateException naming the field, so a
        // layout change shows up at bind time rather than as a later null.
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CommonRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GameTeamSummaryDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields means any later unbind call throws.
        this.target = null;

        target.tvType = null;
        target.etKeyword = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvSearch = null;
        target.tvTotal = null;
        target.refreshLayout = null;
        target.mRecyclerView = null;
        target.tvEmpty = null;
    }
}
