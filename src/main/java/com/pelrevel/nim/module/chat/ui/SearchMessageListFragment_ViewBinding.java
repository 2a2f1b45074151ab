/*
 * Writes SearchMessageListFragment's top bar and pull-to-refresh contact list into its fields by
 * id, with no listeners; unbind nulls the target, then both fields, and throws
 * IllegalStateException if run twice.
 */
package com.pelrevel.nim.module.chat.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.ptr.PullToRefreshListView;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class SearchMessageListFragment_ViewBinding implements Unbinder {
    private SearchMessageListFragment target;

    @UiThread
    public SearchMessageListFragment_ViewBinding(SearchMessageListFragment target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent from source or the view is of another type.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.lvContacts = Utils.findRequiredViewAsType(source, R.id.lv_contacts, "field 'lvContacts'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchMessageListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.lvContacts = null;
    }
}
