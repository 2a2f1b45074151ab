/*
 * Wires the device lock layout into DeviceStatusFragment's fields, following ButterKnife's binder
 * form. The tv_set toggle is also the view whose clicks route to onViewClicked. unbind clears the
 * fields and that listener, and a second unbind throws.
 */
package com.pelrevel.nim.module.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class DeviceStatusFragment_ViewBinding implements Unbinder {
    private DeviceStatusFragment target;
    private View viewTvSet;

    @UiThread
    public DeviceStatusFragment_ViewBinding(DeviceStatusFragment target, View source) {
        this.target = target;

        View view;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.tv_device = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tv_device'", TextView.class);
        // One lookup serves both the tv_set field and its click listener.
        view = Utils.findRequiredView(source, R.id.tv_set, "field 'tv_set' and method 'onViewClicked'");
        target.tv_set = Utils.castView(view, R.id.tv_set, "field 'tv_set'", TextView.class);
        viewTvSet = view;
        // The listener is given the binder and the fragment, so clicks reach onViewClicked.
        view.setOnClickListener(new DeviceStatusViewClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        DeviceStatusFragment target = this.target;
        // A second unbind is an error rather than a silent no-op.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTopBar = null;
        target.tv_device = null;
        target.tv_set = null;

        // Detaching the listener stops tv_set from holding the binder and the fragment.
        viewTvSet.setOnClickListener(null);
        viewTvSet = null;
    }
}
