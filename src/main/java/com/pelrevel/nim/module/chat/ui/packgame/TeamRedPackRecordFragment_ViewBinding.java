/*
 * Assigns the tab layout and the back view to the fragment. The fragment sets its own listeners,
 * so unbind only nulls the two fields, and it throws if the binding was already cleared.
 */
package com.pelrevel.nim.module.chat.ui.packgame;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.pelrevel.nim.kqlt1.R;

/**
 * Binds the record tabs and the back button.
 */
public class TeamRedPackRecordFragment_ViewBinding implements Unbinder {
    private TeamRedPackRecordFragment target;

    @UiThread
    public TeamRedPackRecordFragment_ViewBinding(TeamRedPackRecordFragment target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
        // Found as a plain View, since only its click is used.
        target.mIvBack = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamRedPackRecordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mIvBack = null;
    }
}
