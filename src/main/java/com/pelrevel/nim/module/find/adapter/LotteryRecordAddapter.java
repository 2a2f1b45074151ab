/*
 * Fills the four columns of an item_record_rows row from one draw record: issue id, drawn numbers
 * as text, their sum, and the draw date. It keeps no state beyond the list.
 */
package com.pelrevel.nim.module.find.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.LotteryRecordEntity;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * Draw history: issue, drawn numbers, sum and draw time.
 */
public class LotteryRecordAddapter extends BaseQuickAdapter<LotteryRecordEntity, BaseViewHolder> {

    public LotteryRecordAddapter(List<LotteryRecordEntity> data) {
        super(R.layout.item_record_rows, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryRecordEntity item) {
        // The columns run tv_first to tv_fourth in the order issue, numbers, sum, date.
        helper.setText(R.id.tv_first, item.getIssueId());
        helper.setText(R.id.tv_second, item.getResultsStr());
        helper.setText(R.id.tv_third, item.getResultCount());
        helper.setText(R.id.tv_fourth, item.getResultDate());
    }
}
