/*
 * Attaches the find screen's RecyclerView to the fragment's recyclerView field and clears it
 * again; the constructor must run before unbind, and unbind can run only once.
 */
package com.pelrevel.nim.module.find.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.nim.kqlt1.R;

/**
 * Binds the module list.
 */
public class FindModuleFragment_ViewBinding implements Unbinder {
    private FindModuleFragment target;

    @UiThread
    public FindModuleFragment_ViewBinding(FindModuleFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when R.id.recycler_view is absent from the inflated layout
        // or is not a RecyclerView, so a layout change shows up at bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindModuleFragment target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
