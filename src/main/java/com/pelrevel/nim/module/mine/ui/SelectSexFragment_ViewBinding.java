/*
 * Binds SelectSexFragment's top bar and list from the inflated layout and later clears them. The
 * constructor fills the target's fields; unbind may follow once, and a second call throws.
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

public class SelectSexFragment_ViewBinding implements Unbinder {
    private SelectSexFragment target;

    @UiThread
    public SelectSexFragment_ViewBinding(SelectSexFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout change fails here instead of later with a null field.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SelectSexFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before its fields are cleared, so a repeated unbind stops at the
        // check above.
        this.target = null;

        target.mTopBar = null;
        target.mList = null;
    }
}
