/*
 * Resolves FindFragment's three RecyclerViews from the inflated layout into its fields and nulls
 * them on unbind. Each lookup throws if its id is missing or the view is not a RecyclerView.
 * unbind throws if called again after the target is cleared.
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
 * Binds the find tab's three lists: the fixed entries, the extra entries and those under "more".
 */
public class FindFragment_ViewBinding implements Unbinder {
    private FindFragment target;

    @UiThread
    public FindFragment_ViewBinding(FindFragment target, View source) {
        this.target = target;

        // The field names differ from the layout ids: list is rv_find_menu, list_new is
        // rv_find_more, and list_dynamic is rv_find_dynamic.
        target.list = Utils.findRequiredViewAsType(source, R.id.rv_find_menu, "field 'list'", RecyclerView.class);
        target.list_new = Utils.findRequiredViewAsType(source, R.id.rv_find_more, "field 'list_new'", RecyclerView.class);
        target.list_dynamic = Utils.findRequiredViewAsType(source, R.id.rv_find_dynamic, "field 'list_dynamic'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindFragment target = this.target;
        // A second unbind fails here instead of writing into a fragment that has already been
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list = null;
        target.list_new = null;
        target.list_dynamic = null;
    }
}
