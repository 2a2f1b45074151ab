/*
 * Binds the activity list screen's top bar, refresh layout, list, and the empty and error layouts.
 * Both layouts are also clickable, each with its own listener built from this binding and the
 * fragment. unbind nulls the fields and removes both listeners; it may run once, and a second call
 * throws.
 */
package com.pelrevel.nim.module.mine.ui.favourable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class FavourableActivityFragment_ViewBinding implements Unbinder {
    private FavourableActivityFragment target;
    /**
     * Both layouts are kept as Views so their listeners can be removed after the fragment's fields
     * are nulled.
     */
    private View viewLayoutEmpty;
    private View viewLayoutError;

    @UiThread
    public FavourableActivityFragment_ViewBinding(FavourableActivityFragment target, View source) {
        this.target = target;

        View view;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CommonRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // The lookup throws if the id is missing, and castView throws if the view is not a
        // LinearLayout, so both layouts are required.
        view = Utils.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty' and method 'onViewClicked'");
        target.layoutEmpty = Utils.castView(view, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
        viewLayoutEmpty = view;
        view.setOnClickListener(new ActivityViewClickListener(this, target));
        // The error layout is looked up the same way with a separate listener class, so the two
        // clicks can be told apart.
        view = Utils.findRequiredView(source, R.id.layout_error, "field 'layoutError' and method 'onViewClicked'");
        target.layoutError = Utils.castView(view, R.id.layout_error, "field 'layoutError'", LinearLayout.class);
        viewLayoutError = view;
        view.setOnClickListener(new ActivityRetryClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        FavourableActivityFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a second unbind throws before it touches the nulled views.
        this.target = null;

        target.mTopBar = null;
        target.refreshLayout = null;
        target.mRecyclerView = null;
        target.layoutEmpty = null;
        target.layoutError = null;

        // Each listener holds the fragment, so detaching them lets the views stop referencing it.
        viewLayoutEmpty.setOnClickListener(null);
        viewLayoutEmpty = null;
        viewLayoutError.setOnClickListener(null);
        viewLayoutError = null;
    }
}
