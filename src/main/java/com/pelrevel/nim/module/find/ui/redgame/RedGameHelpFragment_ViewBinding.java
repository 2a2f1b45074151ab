/*
 * Looks up the help screen's tab strip, pager and detail text in the given view and stores them
 * straight into the fragment's fields. It then gives the back icon a click listener built with
 * both this binding and the fragment. unbind undoes all of this: it nulls the fragment's fields,
 * detaches the listener and drops the back view, and it can succeed only once.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.nim.kqlt1.R;

/**
 * Binds the game help screen; back ends in onViewClicked.
 */
public class RedGameHelpFragment_ViewBinding implements Unbinder {
    private RedGameHelpFragment target;

    /**
     * Kept only so unbind can detach the click listener it was given.
     */
    private View backView;

    @UiThread
    public RedGameHelpFragment_ViewBinding(RedGameHelpFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at bind time if the id is missing or has another type, so
        // the layout must contain all three views.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
        target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new RedGameHelpClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        RedGameHelpFragment target = this.target;
        // A second call finds target already null and throws, so unbind must run exactly once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding holds no fragment reference once
        // unbind returns.
        this.target = null;

        target.mTabLayout = null;
        target.mViewpager = null;
        target.tv_detail = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
