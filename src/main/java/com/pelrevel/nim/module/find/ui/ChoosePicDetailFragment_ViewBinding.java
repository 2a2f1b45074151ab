/*
 * Fills the pager and counter fields and routes the back button's clicks to onViewClicked, keeping
 * that button so unbind can detach the listener. unbind clears all of these and may run only once.
 */
package com.pelrevel.nim.module.find.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrevel.nim.kqlt1.R;

/**
 * Binds the picture pager and its counter, and sends the back button's clicks to onViewClicked.
 */
public class ChoosePicDetailFragment_ViewBinding implements Unbinder {
    private ChoosePicDetailFragment target;

    private View backView;

    @UiThread
    public ChoosePicDetailFragment_ViewBinding(final ChoosePicDetailFragment target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        // Butterknife's debouncing listener ignores a click that arrives before the previous one
        // has been handled, so a fast double tap pops only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoosePicDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tv_index = null;
        // Dropping the listener releases the anonymous class, which holds the fragment.
        backView.setOnClickListener(null);
        backView = null;
    }
}
