/*
 * Binds TotalProfitEntity items to the shared settings row: the name, the profit and loss as the
 * detail, an icon from the item's resource id, and no switch.
 */
package com.pelrevel.nim.module.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.TotalProfitEntity;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * Profit and loss per game kind, with its icon.
 */
public class TotalProfitSummaryAdapter extends BaseQuickAdapter<TotalProfitEntity, BaseViewHolder> {

    public TotalProfitSummaryAdapter(List<TotalProfitEntity> data) {
        super(R.layout.item_set, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TotalProfitEntity item) {
        helper.setText(R.id.tv_name, item.getItemName());
        // A missing value is shown as "0.00". Otherwise the value is shown in its plain string
        // form.
        helper.setText(R.id.tv_detail, item.getProfitAndLoss() != null ? item.getProfitAndLoss().toPlainString() : "0.00");
        ((ImageView) helper.getView(R.id.iv_icon)).setImageResource(item.getIconRes());
        // The switch in the shared row layout is hidden; the icon stays visible here.
        helper.setGone(R.id.sb_switch, false);
    }
}
