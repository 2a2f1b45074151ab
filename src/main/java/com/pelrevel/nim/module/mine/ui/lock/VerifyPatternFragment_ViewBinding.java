/*
 * Binds VerifyPatternFragment's top bar, tip and gesture layout, and attaches a click listener to
 * the tv_verify_pwd text. Lookups are required, so a missing id fails at binding time. unbind
 * nulls the fields, detaches the listener and throws if run twice.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.widget.lock.GestureLockLayout;

public class VerifyPatternFragment_ViewBinding implements Unbinder {
    private VerifyPatternFragment target;
    private View viewTvVerifyPwd;

    @UiThread
    public VerifyPatternFragment_ViewBinding(VerifyPatternFragment target, View source) {
        this.target = target;

        View view;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        target.mGestureLockLayout = Utils.findRequiredViewAsType(source, R.id.gesture_lock, "field 'mGestureLockLayout'", GestureLockLayout.class);
        // Only tv_verify_pwd gets a click listener; the top bar's back view is wired by the
        // fragment itself in initView.
        view = Utils.findRequiredView(source, R.id.tv_verify_pwd, "method 'onViewClicked'");
        viewTvVerifyPwd = view;
        view.setOnClickListener(new VerifyPatternDebounceClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        VerifyPatternFragment target = this.target;
        // target is nulled right after this check, so a second unbind throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTopBar = null;
        target.mTvTip = null;
        target.mGestureLockLayout = null;

        viewTvVerifyPwd.setOnClickListener(null);
        viewTvVerifyPwd = null;
    }
}
