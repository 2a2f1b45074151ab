/*
 * Reuses the search-result row for each release: the name line holds the version and the update
 * time, and the description holds the change log.
 */
package com.pelrevel.nim.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.CheckUpdateInfo;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * Release history: version, date and what changed.
 */
public class CheckUpdateAdapter extends BaseQuickAdapter<CheckUpdateInfo, BaseViewHolder> {

    public CheckUpdateAdapter(List<CheckUpdateInfo> data) {
        super(R.layout.item_search_result, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckUpdateInfo item) {
        // For example, version 1.2.0 gives "V1.2.0", two spaces, and then the update time.
        helper.setText(R.id.tv_name, "V" + item.getVersion() + "  " + item.getUpdateTime());
        helper.setText(R.id.tv_desc, item.getUpdateLog());
        // setGone with false hides the portrait, which this row does not use.
        helper.setGone(R.id.iv_portrait, false);
    }
}
