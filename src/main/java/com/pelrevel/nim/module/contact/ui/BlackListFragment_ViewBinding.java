/*
 * Binds BlackListFragment's list view and its back and add buttons to the inflated layout, and
 * unbind later detaches them.
 */
package com.pelrevel.nim.module.contact.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;

import com.pelrevel.nim.kqlt1.R;

public class BlackListFragment_ViewBinding implements Unbinder {
    private BlackListFragment target;

    private View view2131296699;
    private View view2131296707;

    @android.support.annotation.UiThread
    public BlackListFragment_ViewBinding(final BlackListFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, so the layout must contain
        // list, iv_back and iv_add.
        target.mList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", ListView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131296699 = view;
        // Each button gets its own listener class, built from this binding and the target, and the
        // view is kept so unbind can detach it.
        view.setOnClickListener(new BlackListClickListener(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
        view2131296707 = view;
        view.setOnClickListener(new BlackListSecondClickListener(this, target));
    }

    @Override
    @android.support.annotation.CallSuper
    public void unbind() {
        BlackListFragment target = this.target;
        // A second unbind fails here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mList = null;

        // The listeners are removed before the references are dropped, so these views stop calling
        // into the released fragment.
        view2131296699.setOnClickListener(null);
        view2131296699 = null;
        view2131296707.setOnClickListener(null);
        view2131296707 = null;
    }
}
