/*
 * Binds PatternLockSettingFragment's title, pattern preview, tip, gesture layout and reset text
 * from the fragment's view, and attaches click listeners to the cancel and reset texts. The
 * lookups are required ones, so a missing id fails here with the quoted name in the message.
 * unbind nulls every field and detaches both listeners, and throws if called a second time.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.widget.lock.GestureLockDisplayView;
import com.pelrevel.nim.widget.lock.GestureLockLayout;

public class PatternLockSettingFragment_ViewBinding implements Unbinder {
    private PatternLockSettingFragment target;
    private View viewCancel;
    private View viewReset;

    @UiThread
    public PatternLockSettingFragment_ViewBinding(PatternLockSettingFragment target, View source) {
        this.target = target;

        View view;
        // The plain field lookups come first; the two clickable views follow, each kept in a field
        // for unbind.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mLockDisplayView = Utils.findRequiredViewAsType(source, R.id.lock_display, "field 'mLockDisplayView'", GestureLockDisplayView.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        target.mGestureLockLayout = Utils.findRequiredViewAsType(source, R.id.gesture_lock, "field 'mGestureLockLayout'", GestureLockLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        viewCancel = view;
        view.setOnClickListener(new PatternLockSettingClickListener(this, target));
        // tv_reset is both the mTvReset field and a click target, so one lookup serves both and
        // the same view is stored as viewReset.
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
        target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
        viewReset = view;
        view.setOnClickListener(new PatternLockSettingClickListener2(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        PatternLockSettingFragment target = this.target;
        // Guards against a double unbind; target is nulled right after, so only the first call
        // gets past this check.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTitle = null;
        target.mLockDisplayView = null;
        target.mTvTip = null;
        target.mGestureLockLayout = null;
        target.mTvReset = null;

        // Each listener was built with this binding and the fragment, so it is removed before the
        // view references are dropped.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewReset.setOnClickListener(null);
        viewReset = null;
    }
}
