/*
 * Binds LockManageFragment's top bar, two switches and pattern row from a source view, and routes
 * clicks on the pattern row to a listener. The row is both a field and a click target, so one
 * lookup serves both. unbind clears the fragment's fields and the row's listener, and fails if
 * called twice.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.library.widget.UISwitchButton;
import com.pelrevel.nim.kqlt1.R;

public class LockManageFragment_ViewBinding implements Unbinder {
    private LockManageFragment target;

    private View view;

    @UiThread
    public LockManageFragment_ViewBinding(final LockManageFragment target, View source) {
        this.target = target;

        View view;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mSwitchFinger = Utils.findRequiredViewAsType(source, R.id.switch_finger, "field 'mSwitchFinger'", UISwitchButton.class);
        target.mSwitchPattern = Utils.findRequiredViewAsType(source, R.id.switch_pattern, "field 'mSwitchPattern'", UISwitchButton.class);
        // The message names both the field and the method, so a missing row reports both uses.
        view = Utils.findRequiredView(source, R.id.layout_pattern, "field 'mLayoutPattern' and method 'onViewClicked'");
        // castView reuses the view found above and checks that it is a RelativeLayout instead of
        // searching again.
        target.mLayoutPattern = Utils.castView(view, R.id.layout_pattern, "field 'mLayoutPattern'", RelativeLayout.class);
        // Kept so unbind can remove the listener; inside the constructor, the local variable of
        // the same name hides this field.
        this.view = view;
        view.setOnClickListener(new LockManageFragmentClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        LockManageFragment target = this.target;
        // target is set to null on the first unbind, so a repeat call throws here before touching
        // anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mSwitchFinger = null;
        target.mSwitchPattern = null;
        target.mLayoutPattern = null;

        // The listener is detached before the reference is dropped, so the row no longer calls
        // into the fragment.
        view.setOnClickListener(null);
        view = null;
    }
}
