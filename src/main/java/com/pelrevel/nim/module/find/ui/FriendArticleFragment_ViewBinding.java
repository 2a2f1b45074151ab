/*
 * Connects FriendArticleFragment to its layout. It fills the list, the refresh layout, the three
 * state layouts and the reply bar fields, and puts click listeners on the retry, refresh and send
 * buttons. unbind clears those fields and removes the listeners, and it may run only once.
 */
package com.pelrevel.nim.module.find.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.nim.kqlt1.R;

/**
 * Binds the friends' posts list, its state layouts and the reply bar, and sends the retry,
 * refresh and send clicks to onViewClicked.
 */
public class FriendArticleFragment_ViewBinding implements Unbinder {
    private FriendArticleFragment target;

    private View retryView;
    private View refreshView;
    private View sendView;

    @UiThread
    public FriendArticleFragment_ViewBinding(FriendArticleFragment target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws if its id is missing from the layout or has a
        // different view type. The fragment can therefore use these fields without null checks
        // between bind and unbind.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CommonRefreshLayout.class);
        target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'mLayoutLoading'", LinearLayout.class);
        target.mLayoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'mLayoutError'", LinearLayout.class);
        target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
        target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
        target.editTextBodyLl = Utils.findRequiredViewAsType(source, R.id.editTextBodyLl, "field 'editTextBodyLl'", LinearLayout.class);
        target.circleEt = Utils.findRequiredViewAsType(source, R.id.circleEt, "field 'circleEt'", EditText.class);
        // A single local variable is reused for each clickable view. The field assignments keep
        // each view for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onViewClicked'");
        retryView = view;
        // Each button gets its own listener object, built with this binding and the fragment.
        view.setOnClickListener(new FriendArticleViewClickOne(this, target));
        view = Utils.findRequiredView(source, R.id.btn_refresh, "method 'onViewClicked'");
        refreshView = view;
        view.setOnClickListener(new FriendArticleViewClickTwo(this, target));
        view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
        sendView = view;
        view.setOnClickListener(new FriendArticleViewClickThree(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendArticleFragment target = this.target;
        // A second unbind call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's view fields are nulled so it no longer holds the destroyed layout.
        target.mRefreshLayout = null;
        target.mLayoutLoading = null;
        target.mLayoutError = null;
        target.mLayoutEmpty = null;
        target.mList = null;
        target.editTextBodyLl = null;
        target.circleEt = null;
        // The listeners are cleared on the stored views before those views are dropped.
        retryView.setOnClickListener(null);
        retryView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
        sendView.setOnClickListener(null);
        sendView = null;
    }
}
