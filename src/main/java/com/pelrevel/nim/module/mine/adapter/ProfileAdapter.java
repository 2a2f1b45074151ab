/*
 * Binds each ProfileItemInfo to the shared settings row layout: the item name as the label and its
 * content as the detail text, with the row's icon and switch hidden so only text shows.
 */
package com.pelrevel.nim.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.ProfileItemInfo;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * Profile rows: what the row is and its current value.
 */
public class ProfileAdapter extends BaseQuickAdapter<ProfileItemInfo, BaseViewHolder> {

    public ProfileAdapter(List<ProfileItemInfo> data) {
        super(R.layout.item_set, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfileItemInfo item) {
        helper.setText(R.id.tv_name, item.getItemName());
        helper.setText(R.id.tv_detail, item.getItemContent() != null ? item.getItemContent() : "");
        // In this holder, setGone shows a view when its second argument is true and removes it
        // otherwise, so both calls hide views that this shared row layout also uses elsewhere.
        helper.setGone(R.id.iv_icon, false);
        helper.setGone(R.id.sb_switch, false);
    }
}
