/*
 * Binds each SelectInfo option to a row with its name and a tick, where the tick is shown only for
 * items whose select flag is set.
 */
package com.pelrevel.nim.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.SelectInfo;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * A single-choice list: each option's name, the chosen one ticked.
 */
public class SelectSexAdapter extends BaseQuickAdapter<SelectInfo, BaseViewHolder> {

    public SelectSexAdapter(List<SelectInfo> data) {
        super(R.layout.item_select_sex, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectInfo item) {
        helper.setText(R.id.tv_name, item.getItemName());
        // The selection lives in the SelectInfo items, so changing which option is chosen shows
        // only after the rows are bound again.
        helper.setGone(R.id.tv_check, item.isSelect());
    }
}
