/*
 * Wires the result screen: the constructor finds each required view by id, assigns it to the
 * fragment's fields and attaches one listener to the back button; unbind nulls every field and
 * detaches that listener. Lookups throw when a view is missing or of the wrong type.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelrevel.library.widget.CommonRefreshLayout;
import com.pelrevel.nim.kqlt1.R;

/**
 * Binds the bullfight result screen; back ends in onViewClicked.
 */
public class BullfightRedPackResultFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is caught.
     */
    private BullfightRedPackResultFragment target;

    private View backView;

    @UiThread
    public BullfightRedPackResultFragment_ViewBinding(BullfightRedPackResultFragment target, View source) {
        this.target = target;

        View view;
        target.iv_portrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'iv_portrait'", RoundedImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_receive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tv_receive'", TextView.class);
        target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
        target.tv_banker_win = Utils.findRequiredViewAsType(source, R.id.tv_banker_win, "field 'tv_banker_win'", TextView.class);
        // The player list uses the layout id list but the field mList.
        target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CommonRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        // Back is the only click source here; the listener holds this binding and the fragment.
        view.setOnClickListener(new BullfightResultClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        BullfightRedPackResultFragment target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_portrait = null;
        target.tv_name = null;
        target.tv_receive = null;
        target.tv_describe = null;
        target.tv_banker_win = null;
        target.mList = null;
        target.refreshLayout = null;

        // The kept back view lets its listener be removed after the fields are gone.
        backView.setOnClickListener(null);
        backView = null;
    }
}
