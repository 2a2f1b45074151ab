/*
 * Connects SubscriptionDetailFragment to its inflated layout. The constructor looks up the top bar
 * and list into the fragment's fields and attaches a click listener to the info icon. unbind
 * clears those fields and the listener so the views are no longer referenced; it may run only
 * once, and a second call throws.
 */
package com.pelrevel.nim.module.contact.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class SubscriptionDetailFragment_ViewBinding implements Unbinder {
    private SubscriptionDetailFragment target;

    /**
     * Kept so unbind can remove the listener set on it.
     */
    private View infoView;

    @android.support.annotation.UiThread
    public SubscriptionDetailFragment_ViewBinding(final SubscriptionDetailFragment target, View source) {
        this.target = target;

        View view;
        target.mTopBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_info, "method 'onViewClicked'");
        infoView = view;
        view.setOnClickListener(new SubscriptionDetailClickListener(this, target));
    }

    @Override
    @android.support.annotation.CallSuper
    public void unbind() {
        SubscriptionDetailFragment target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mList = null;

        infoView.setOnClickListener(null);
        infoView = null;
    }
}
