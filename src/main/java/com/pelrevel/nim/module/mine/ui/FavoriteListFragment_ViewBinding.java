/*
 * Binds the list fragment's top bar, recycler view and empty layout, and clears them on unbind. A
 * lookup throws, naming the quoted field, when a view is missing or of another type, and a second
 * unbind throws.
 */
package com.pelrevel.nim.module.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class FavoriteListFragment_ViewBinding implements Unbinder {
    private FavoriteListFragment target;

    @UiThread
    public FavoriteListFragment_ViewBinding(FavoriteListFragment target, View source) {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FavoriteListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first makes any later unbind fail at the check above instead of
        // touching the fragment again.
        this.target = null;

        target.mTopBar = null;
        target.mRecyclerView = null;
        target.layoutEmpty = null;
    }
}
