/*
 * Looks up the result screen's texts, list and refresh layout in the given view and writes them
 * into the fragment's fields. It then gives the back icon a listener built with this binding and
 * the fragment. unbind nulls those fields, detaches the listener and can run only once.
 */
package com.pelrevel.nim.module.find.ui.redgame;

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
 * Binds the packet result screen; back ends in onViewClicked.
 */
public class RedGameResultListFragment_ViewBinding implements Unbinder {
    private RedGameResultListFragment target;

    /**
     * Held only so unbind can detach its listener; it is not a field of the fragment.
     */
    private View backView;

    @UiThread
    public RedGameResultListFragment_ViewBinding(RedGameResultListFragment target, View source) {
        this.target = target;

        View view;
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
        // The list is found by the id list but stored in mList.
        target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CommonRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new RedGameResultClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        RedGameResultListFragment target = this.target;
        // A repeat call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_money = null;
        target.tv_info = null;
        target.tv_empty = null;
        target.mList = null;
        target.refreshLayout = null;

        // Detaching the listener stops later taps from reaching a fragment whose view fields are
        // now null.
        backView.setOnClickListener(null);
        backView = null;
    }
}
