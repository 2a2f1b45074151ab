package com.pelrevel.nim.module.find.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.MyBettingEntity;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * My bets: game and issue, what was bet, the stake, and — in settled lists (type 2) — the
 * winnings; unsettled lists (type 1) show "未结算" instead.
 */
public class MyBettingAdapter extends BaseQuickAdapter<MyBettingEntity, BaseViewHolder> {

    static final int TYPE_UNSETTLED = 1;

    final int type;

    public MyBettingAdapter(List<MyBettingEntity> data, int type) {
        super(R.layout.item_record_rows, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBettingEntity item) {
        helper.setText(R.id.tv_first, item.getGameName() + "\n" + item.getIssue());
        helper.setText(R.id.tv_second, item.getBetContent());
        helper.setText(R.id.tv_third, item.getBetMoney());
        helper.setText(R.id.tv_fourth, type == TYPE_UNSETTLED ? "未结算" : item.getWinMoney());
    }
}
