/*
 * Butter Knife binding for MainFragment. The constructor finds the required tab bar view and
 * assigns it to mTabBottom, and unbind clears it. unbind works once per binding; a second call
 * throws because target has already been set to null.
 */
package com.pelrevel.nim.module.main.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TabSegment;
import com.pelrevel.nim.kqlt1.R;

public class MainFragment_ViewBinding implements Unbinder {
    private MainFragment target;

    @UiThread
    public MainFragment_ViewBinding(MainFragment target, View source) {
        this.target = target;

        target.mTabBottom = Utils.findRequiredViewAsType(source, R.id.tab_bottom, "field 'mTabBottom'", TabSegment.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MainFragment target = this.target;
        // Guards against a second unbind, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabBottom = null;
    }
}
