/*
 * Connects the fragment's fields and clicks to the inflated layout, and undoes that in unbind. The
 * constructor assigns the two text views and the list to the fragment and gives the back view and
 * the refresh view one listener each. unbind clears those same fields and listeners and works only
 * once per binding.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.nim.kqlt1.R;

/**
 * Binds the packet's summary and its shares; back and refresh end in onViewClicked.
 */
public class TeamRedPackDetailFragment_ViewBinding implements Unbinder {
    private TeamRedPackDetailFragment target;

    private View viewBack;
    private View viewRefresh;

    @UiThread
    public TeamRedPackDetailFragment_ViewBinding(TeamRedPackDetailFragment target, View source) {
        this.target = target;

        // Each lookup fails during binding if the layout lacks the id or the view has another
        // type, so a renamed view shows up at once rather than later.
        target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
        target.tv_receive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tv_receive'", TextView.class);
        target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
        viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // Each button gets its own listener object, and the view is kept in a field so unbind can
        // remove that listener.
        viewBack.setOnClickListener(new RedPackDetailFirstClickListener(this, target));
        viewRefresh = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
        viewRefresh.setOnClickListener(new RedPackDetailSecondClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamRedPackDetailFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_describe = null;
        target.tv_receive = null;
        target.mList = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewRefresh.setOnClickListener(null);
        viewRefresh = null;
    }
}
