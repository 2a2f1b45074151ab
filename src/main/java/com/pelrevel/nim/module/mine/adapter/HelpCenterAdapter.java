/*
 * Shows each help document's title in item_help_center. Tapping a row is left to whoever sets the
 * adapter's click listener.
 */
package com.pelrevel.nim.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.HelpInfo;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * 帮助中心: the help documents' titles.
 */
public class HelpCenterAdapter extends BaseQuickAdapter<HelpInfo, BaseViewHolder> {

    public HelpCenterAdapter(List<HelpInfo> data) {
        super(R.layout.item_help_center, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpInfo item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
