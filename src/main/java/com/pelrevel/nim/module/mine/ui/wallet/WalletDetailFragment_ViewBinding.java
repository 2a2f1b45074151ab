/*
 * Connects the wallet record fragment to its layout. The two lists, the refresh layout and the
 * loading, error and empty views are stored on the fragment, and the refresh and retry buttons get
 * click listeners. Every id must exist in the layout, or the lookup fails with the given
 * description. The two buttons are kept so unbind can clear their listeners after the fragment's
 * fields are emptied.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.nim.kqlt1.R;

/**
 * Binds the wallet record screen: kind list, refreshable record list and its loading, error and
 * empty views, whose two buttons reload.
 */
public class WalletDetailFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; a second call then throws.
     */
    private WalletDetailFragment target;

    private View viewRefresh;
    private View viewRetry;

    @UiThread
    public WalletDetailFragment_ViewBinding(WalletDetailFragment target, View source) {
        this.target = target;

        View view;
        target.mRvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'mRvType'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CommonRefreshLayout.class);
        target.mRvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'mRvDetail'", RecyclerView.class);
        target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'mLayoutLoading'", LinearLayout.class);
        target.mLayoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'mLayoutError'", LinearLayout.class);
        target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
        // Each button gets its own listener object holding this binding and the fragment.
        view = Utils.findRequiredView(source, R.id.btn_refresh, "method 'onViewClicked'");
        viewRefresh = view;
        view.setOnClickListener(new WalletDetailAliClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onViewClicked'");
        viewRetry = view;
        view.setOnClickListener(new WalletDetailWxClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvType = null;
        target.refreshLayout = null;
        target.mRvDetail = null;
        target.mLayoutLoading = null;
        target.mLayoutError = null;
        target.mLayoutEmpty = null;

        // Removing the listeners first means a tap after unbind no longer reaches the fragment.
        viewRefresh.setOnClickListener(null);
        viewRefresh = null;
        viewRetry.setOnClickListener(null);
        viewRetry = null;
    }
}
