/*
 * Binds PatternLockActivity's views and attaches click actions to the forget, login and
 * fingerprint texts; unbind undoes each of these assignments. Every lookup is a required
 * ButterKnife lookup, so an id missing from the layout fails at binding time with the quoted field
 * or method name in the message. The View fields kept here exist only so unbind can detach their
 * listeners, and unbind may run only once.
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
import com.pelrevel.nim.widget.lock.GestureLockLayout;

public class PatternLockActivity_ViewBinding implements Unbinder {
    private PatternLockActivity target;
    private View viewForget;
    private View viewLogin;
    private View viewFinger;

    @UiThread
    public PatternLockActivity_ViewBinding(PatternLockActivity target) {
        // The window's decor view is used as the source so lookups cover the whole activity
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PatternLockActivity_ViewBinding(PatternLockActivity target, View source) {
        this.target = target;

        View view;
        target.mIvPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'mIvPortrait'", RoundedImageView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        target.mGestureLockLayout = Utils.findRequiredViewAsType(source, R.id.gesture_lock, "field 'mGestureLockLayout'", GestureLockLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onViewClicked'");
        viewForget = view;
        // Each click action is constructed with both this binding and the activity.
        view.setOnClickListener(new PatternLockPrimaryClickAction(this, target));
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
        viewLogin = view;
        view.setOnClickListener(new PatternLockSecondaryClickAction(this, target));
        // tv_finger is both a field and a click target, so the view is found once, cast into
        // mTvFinger and also kept for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_finger, "field 'mTvFinger' and method 'onViewClicked'");
        target.mTvFinger = Utils.castView(view, R.id.tv_finger, "field 'mTvFinger'", TextView.class);
        viewFinger = view;
        view.setOnClickListener(new PatternLockTertiaryClickAction(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        PatternLockActivity target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the activity's references to its views after teardown.
        target.mIvPortrait = null;
        target.mTvPhone = null;
        target.mTvTip = null;
        target.mGestureLockLayout = null;
        target.mTvFinger = null;

        // Listeners are cleared because they were constructed with this binding and the activity.
        viewForget.setOnClickListener(null);
        viewForget = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewFinger.setOnClickListener(null);
        viewFinger = null;
    }
}
