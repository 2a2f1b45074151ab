/*
 * Butter Knife binding for RoamingHistoryFragment: the constructor fills the four bound view
 * fields from the inflated layout and unbind clears them, so the fragment drops its view
 * references when the view goes away.
 */
package com.pelrevel.nim.module.chat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class RoamingHistoryFragment_ViewBinding implements Unbinder {
    private RoamingHistoryFragment target;

    @UiThread
    public RoamingHistoryFragment_ViewBinding(RoamingHistoryFragment roamingHistoryFragment, View view) {
        this.target = roamingHistoryFragment;
        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the field in the message.
        this.target.mTopBar = Utils.findRequiredViewAsType(view, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        this.target.mLayoutAll = Utils.findRequiredViewAsType(view, R.id.layout_all, "field 'mLayoutAll'", LinearLayout.class);
        this.target.mMessageListView = Utils.findRequiredViewAsType(view, R.id.messageListView, "field 'mMessageListView'", RecyclerView.class);
        this.target.rootView = Utils.findRequiredViewAsType(view, R.id.message_activity_list_view_container, "field 'rootView'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoamingHistoryFragment roamingHistoryFragment = this.target;
        if (roamingHistoryFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind call fail with IllegalStateException instead
        // of clearing the fields twice.
        this.target = null;
        roamingHistoryFragment.mTopBar = null;
        roamingHistoryFragment.mLayoutAll = null;
        roamingHistoryFragment.mMessageListView = null;
        roamingHistoryFragment.rootView = null;
    }
}
