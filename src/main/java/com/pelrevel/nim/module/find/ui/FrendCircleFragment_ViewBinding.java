/*
 * Connects FrendCircleFragment to its layout. It stores the tab strip in mTabLayout and puts click
 * listeners on the back and new-post buttons. It keeps both button views so that unbind can remove
 * their listeners and drop the fragment's field.
 */
package com.pelrevel.nim.module.find.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.pelrevel.nim.kqlt1.R;

/**
 * Binds the friend circle's tab strip and sends the back and new-post clicks to onViewClicked.
 */
public class FrendCircleFragment_ViewBinding implements Unbinder {
    private FrendCircleFragment target;

    private View backView;
    private View releaseView;

    @UiThread
    public FrendCircleFragment_ViewBinding(FrendCircleFragment target, View source) {
        this.target = target;

        // The tab strip is required; binding throws if R.id.tab_layout is missing or is not a
        // CommonTabLayout.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // The button is kept in a field because unbind needs the same view to clear its listener.
        backView = view;
        view.setOnClickListener(new FriendCircleViewClickOne(this, target));
        view = Utils.findRequiredView(source, R.id.iv_release, "method 'onViewClicked'");
        releaseView = view;
        view.setOnClickListener(new FriendCircleViewClickTwo(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        FrendCircleFragment target = this.target;
        // Unbinding twice throws, because the target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        // The listeners are removed before the views are dropped, so the buttons no longer hold
        // the fragment.
        backView.setOnClickListener(null);
        backView = null;
        releaseView.setOnClickListener(null);
        releaseView = null;
    }
}
