/*
 * Assigns the list and the refresh layout to the fragment and gives the back view a click
 * listener. unbind reverses exactly these steps and throws if it is called twice.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.nim.kqlt1.R;

/**
 * Binds the list, refresh layout and back button of the game packet detail.
 */
public class TeamRedPackGameMineClearanceDetailFragment_ViewBinding implements Unbinder {
    private TeamRedPackGameMineClearanceDetailFragment target;

    private View backView;

    @UiThread
    public TeamRedPackGameMineClearanceDetailFragment_ViewBinding(final TeamRedPackGameMineClearanceDetailFragment target, View view) {
        this.target = target;

        // A missing id makes these lookups fail during binding rather than when the fields are
        // first used.
        target.mList = Utils.findRequiredViewAsType(view, R.id.list, "field 'mList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", CommonRefreshLayout.class);
        backView = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
        // Back is the only click bound here; the fragment sets up the refresh gesture itself
        // through setPtrHandler.
        backView.setOnClickListener(new MineClearanceDetailClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamRedPackGameMineClearanceDetailFragment target = this.target;
        // target is cleared first, so a repeated unbind fails here instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mList = null;
        target.refreshLayout = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
