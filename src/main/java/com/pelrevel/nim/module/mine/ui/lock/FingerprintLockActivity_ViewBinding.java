/*
 * Binds FingerprintLockActivity's portrait and phone views from a root view and wires the
 * fingerprint icon, fingerprint text and login text to listeners that route to onViewClicked. Each
 * clickable view is kept in a field so unbind can detach its listener. unbind also clears the
 * activity's view fields and may run only once per binding.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelrevel.nim.kqlt1.R;

public class FingerprintLockActivity_ViewBinding implements Unbinder {
    private FingerprintLockActivity target;

    private View view1;
    private View view2;
    private View view3;

    @UiThread
    public FingerprintLockActivity_ViewBinding(FingerprintLockActivity target) {
        // The one-argument form binds against the window's decor view, so ids are looked up across
        // the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FingerprintLockActivity_ViewBinding(final FingerprintLockActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or wrong type throws, and the quoted field name appears in the message.
        target.mIvPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'mIvPortrait'", RoundedImageView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        // Each clickable view gets its own listener class, all given this binding and the
        // activity.
        view = Utils.findRequiredView(source, R.id.iv_finger, "method 'onViewClicked'");
        view1 = view;
        view.setOnClickListener(new FingerprintLockFingerClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_finger, "method 'onViewClicked'");
        view2 = view;
        view.setOnClickListener(new FingerprintLockFingerTextClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
        view3 = view;
        view.setOnClickListener(new FingerprintLockLoginClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        FingerprintLockActivity target = this.target;
        // A second unbind fails fast because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvPortrait = null;
        target.mTvPhone = null;

        // Listeners are detached before the references are dropped, so the views stop calling into
        // the activity.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }
}
