/*
 * Shows each preset amount with 元 appended and copies the item's select flag onto the text view's
 * selected state.
 */
package com.pelrevel.nim.module.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.AmountLimit;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * Preset amounts of the recharge and withdrawal screens; the selected one is shown selected.
 */
public class AmountLimitAdapter extends BaseQuickAdapter<AmountLimit.LimitValueListBean, BaseViewHolder> {

    public AmountLimitAdapter(@Nullable List<AmountLimit.LimitValueListBean> data) {
        super(R.layout.item_amount_limit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AmountLimit.LimitValueListBean item) {
        helper.setText(R.id.tv_amount, item.getLimitValue() + "元");
        // Selection is stored in the data item. A caller changes isSelect and notifies the
        // adapter, and a recycled row then shows the right state.
        helper.getView(R.id.tv_amount).setSelected(item.isSelect());
    }
}
