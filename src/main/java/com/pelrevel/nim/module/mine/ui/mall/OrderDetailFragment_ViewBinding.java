/*
 * Connects an OrderDetailFragment to its inflated layout. The constructor looks up the top bar and
 * the eight text views for goods, price, state, receiver, memo and time, and stores each in the
 * fragment's field of the same name. No click listeners are set, so unbind only has to null the
 * fields.
 */
package com.pelrevel.nim.module.mine.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;

public class OrderDetailFragment_ViewBinding implements Unbinder {
    private OrderDetailFragment target;

    @UiThread
    public OrderDetailFragment_ViewBinding(OrderDetailFragment target, View source) {
        this.target = target;

        // Every lookup is required: an id missing from the layout, or a view of another class,
        // throws here before the fragment can use it.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'tvReceiveName'", TextView.class);
        target.tvReceivePhone = Utils.findRequiredViewAsType(source, R.id.tv_receive_phone, "field 'tvReceivePhone'", TextView.class);
        target.tvReceiveAddr = Utils.findRequiredViewAsType(source, R.id.tv_receive_addr, "field 'tvReceiveAddr'", TextView.class);
        target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderDetailFragment target = this.target;
        // unbind works once; calling it again throws, because target is set to null on the first
        // call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTopBar = null;
        target.tvGoodsName = null;
        target.tvPrice = null;
        target.tvStatus = null;
        target.tvReceiveName = null;
        target.tvReceivePhone = null;
        target.tvReceiveAddr = null;
        target.tvMemo = null;
        target.tvCreateTime = null;
    }
}
