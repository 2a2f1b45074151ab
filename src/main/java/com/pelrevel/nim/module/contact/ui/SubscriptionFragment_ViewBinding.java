/*
 * Fills SubscriptionFragment's empty view, list and refresh layout from the inflated layout, and
 * nulls them again on unbind. No click listeners are attached here. A second unbind throws because
 * target is cleared on the first.
 */
package com.pelrevel.nim.module.contact.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.pelrevel.nim.kqlt1.R;

public class SubscriptionFragment_ViewBinding implements Unbinder {
    private SubscriptionFragment target;

    @android.support.annotation.UiThread
    public SubscriptionFragment_ViewBinding(SubscriptionFragment target, View source) {
        this.target = target;

        // The empty view is bound as a plain View since only its visibility is changed.
        target.mLayoutEmpty = butterknife.internal.Utils.findRequiredView(source, R.id.layout_empty, "field 'mLayoutEmpty'");
        target.mList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
        target.swipe_subscripe_layout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipe_subscripe_layout, "field 'swipe_subscripe_layout'", SwipeRefreshLayout.class);
    }

    @Override
    @android.support.annotation.CallSuper
    public void unbind() {
        SubscriptionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutEmpty = null;
        target.mList = null;
        target.swipe_subscripe_layout = null;
    }
}
