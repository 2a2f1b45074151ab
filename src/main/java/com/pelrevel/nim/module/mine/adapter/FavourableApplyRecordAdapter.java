/*
 * Puts each application record into the shared four-column row: title, creation time and a state
 * label.
 */
package com.pelrevel.nim.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.FavourableApplyRecordEntity;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * Applications for favourable activities: activity, time applied and state (0 pending, 1 passed,
 * other refused).
 */
public class FavourableApplyRecordAdapter extends BaseQuickAdapter<FavourableApplyRecordEntity, BaseViewHolder> {

    public FavourableApplyRecordAdapter(List<FavourableApplyRecordEntity> data) {
        super(R.layout.item_record_rows, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FavourableApplyRecordEntity item) {
        helper.setText(R.id.tv_first, item.getTitle());
        helper.setText(R.id.tv_second, item.getCreateTime());
        // Compares getState as a number. Any value other than 0 or 1 shows 未通过.
        helper.setText(R.id.tv_third, item.getState() == 0 ? "审核中" : item.getState() == 1 ? "已通过" : "未通过");
        // The fourth column of the shared row is hidden, because a record fills only three.
        helper.setGone(R.id.tv_fourth, false);
    }
}
