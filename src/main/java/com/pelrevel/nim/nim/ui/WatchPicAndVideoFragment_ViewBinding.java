/*
 * Binds the fragment's top bar and grid from the inflated layout, and clears both fields on
 * unbind.
 */
package com.pelrevel.nim.nim.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class WatchPicAndVideoFragment_ViewBinding implements Unbinder {
    private WatchPicAndVideoFragment target;

    @UiThread
    public WatchPicAndVideoFragment_ViewBinding(WatchPicAndVideoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name is used in that error.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mGrid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'mGrid'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WatchPicAndVideoFragment target = this.target;
        // Unbinding works once: target is nulled below, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mGrid = null;
    }
}
