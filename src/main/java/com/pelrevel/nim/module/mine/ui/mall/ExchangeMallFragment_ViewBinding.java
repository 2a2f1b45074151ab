/*
 * Connects an ExchangeMallFragment to its inflated layout. The constructor looks up the top bar,
 * the order text, the refresh layout, the list and the empty and error layouts, and writes each
 * into the fragment's field. It then gives the two layouts their own click listeners. unbind
 * reverses this once: it clears the fields and the listeners so the fragment keeps no views after
 * its own view is gone.
 */
package com.pelrevel.nim.module.mine.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class ExchangeMallFragment_ViewBinding implements Unbinder {
    private ExchangeMallFragment target;
    private View viewEmpty;
    /**
     * The empty and error layouts are also kept here, because unbind nulls the fragment's fields
     * before it detaches their click listeners.
     */
    private View viewError;

    @UiThread
    public ExchangeMallFragment_ViewBinding(ExchangeMallFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from source or the view is not of the given
        // class, so a changed layout fails here rather than later.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CommonRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty' and method 'onViewClicked'");
        target.layoutEmpty = Utils.castView(view, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
        viewEmpty = view;
        view.setOnClickListener(new ExchangeMallBindClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layout_error, "field 'layoutError' and method 'onViewClicked'");
        target.layoutError = Utils.castView(view, R.id.layout_error, "field 'layoutError'", LinearLayout.class);
        viewError = view;
        view.setOnClickListener(new ExchangeMallButterClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        ExchangeMallFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTopBar = null;
        target.tvOrder = null;
        target.refreshLayout = null;
        target.mRecyclerView = null;
        target.layoutEmpty = null;
        target.layoutError = null;

        viewEmpty.setOnClickListener(null);
        viewEmpty = null;
        viewError.setOnClickListener(null);
        viewError = null;
    }
}
