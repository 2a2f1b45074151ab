/*
 * Shows each order in the shared four-column row and forwards a tap on a row to the listener set
 * by the caller.
 */
package com.pelrevel.nim.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.MineOrderEntity;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * My mall orders: order number, receiver, time and state; a tapped order is reported by position.
 */
public class MineOrderAdapter extends BaseQuickAdapter<MineOrderEntity, BaseViewHolder> {

    /**
     * Set through setOnOrderClickListener. MineOrderClickListener receives this adapter and the
     * row's holder.
     */
    OnOrderClickListener orderClickListener;

    public MineOrderAdapter(List<MineOrderEntity> data) {
        super(R.layout.item_record_rows, data);
    }

    public void setOnOrderClickListener(OnOrderClickListener listener) {
        this.orderClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineOrderEntity item) {
        helper.setText(R.id.tv_first, item.getId());
        helper.setText(R.id.tv_second, item.getReceiveName());
        helper.setText(R.id.tv_third, item.getCreateTime());
        // Status "0" shows 待发货. Any other value, null included, shows 已发货.
        helper.setText(R.id.tv_fourth, "0".equals(item.getStatus()) ? "待发货" : "已发货");
        // A new listener is set on every bind and replaces the one from the row's previous item,
        // so it always refers to the current holder.
        helper.getConvertView().setOnClickListener(new MineOrderClickListener(this, helper));
    }

    public interface OnOrderClickListener {
        void onItemClick(int position);
    }
}
