/*
 * Binds SetFragment's top bar and recycler view, and wires the clear-cache button to a click
 * listener built from this binding and the fragment. unbind nulls the fields and removes that
 * listener. It may run once; a second call throws.
 */
package com.pelrevel.nim.module.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class SetFragment_ViewBinding implements Unbinder {
    private SetFragment target;
    /**
     * The button is kept here so unbind can detach the listener from the same view after the
     * fragment's fields are cleared.
     */
    private View viewBtnClearCache;

    @UiThread
    public SetFragment_ViewBinding(SetFragment target, View source) {
        this.target = target;

        View view;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // The lookup throws if the layout has no btn_clear_cache, so the button is required even
        // though the fragment keeps no field for it.
        view = Utils.findRequiredView(source, R.id.btn_clear_cache, "method 'onViewClicked'");
        viewBtnClearCache = view;
        view.setOnClickListener(new SetFragmentBindingClick(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        SetFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTopBar = null;
        target.mRecyclerView = null;

        // Removing the listener drops the button's reference to the listener, which holds the
        // fragment.
        viewBtnClearCache.setOnClickListener(null);
        viewBtnClearCache = null;
    }
}
