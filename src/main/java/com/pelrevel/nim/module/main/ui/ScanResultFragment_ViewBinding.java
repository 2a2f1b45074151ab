/*
 * Binds ScanResultFragment's top bar and result text from the given root view into the fragment's
 * fields, and clears them again on unbind.
 */
package com.pelrevel.nim.module.main.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class ScanResultFragment_ViewBinding implements Unbinder {
    private ScanResultFragment target;

    @UiThread
    public ScanResultFragment_ViewBinding(ScanResultFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another type.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ScanResultFragment target = this.target;
        // unbind may run only once; a second call throws because target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mTvResult = null;
    }
}
