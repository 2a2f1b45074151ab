/*
 * Stores the help list's RecyclerView and empty label in HelpListFragment's fields, failing at
 * bind time if the layout lacks either id. unbind clears both once; a second unbind throws.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.nim.kqlt1.R;

public class HelpListFragment_ViewBinding implements Unbinder {
    private HelpListFragment target;

    @UiThread
    public HelpListFragment_ViewBinding(HelpListFragment target, View source) {
        this.target = target;

        // The layout id list maps to the field mList.
        target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HelpListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mList = null;
        target.mTvEmpty = null;
    }
}
