/*
 * Connects the detail fragment's header views and list to its fields, and gives the back view a
 * click listener that reaches onViewClicked. unbind reverses this once: it nulls the fragment's
 * fields, detaches the back listener through the saved view and clears the target. A repeated call
 * throws.
 */
package com.pelrevel.nim.module.chat.ui.red;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.nim.kqlt1.R;

/**
 * Binds the packet's header, its receivers list and the back button.
 */
public class RedPacketDetailFragment_ViewBinding implements Unbinder {
    private RedPacketDetailFragment target;

    /**
     * The back view has no fragment field, so unbind uses this saved reference to remove its
     * listener.
     */
    private View viewBack;

    @UiThread
    public RedPacketDetailFragment_ViewBinding(RedPacketDetailFragment target, View source) {
        this.target = target;

        target.mIvPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'mIvPortrait'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mTvReceive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'mTvReceive'", TextView.class);
        target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
        // If the layout lacks this id, the required-view lookup fails here, during binding.
        viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack.setOnClickListener(new RedPacketDetailClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        RedPacketDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first, so any later unbind call hits the check above and throws.
        this.target = null;

        target.mIvPortrait = null;
        target.mTvName = null;
        target.mTvTitle = null;
        target.mTvMoney = null;
        target.mTvReceive = null;
        target.mList = null;

        // The listener goes through the saved view, because the fragment holds no reference to the
        // back view.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
