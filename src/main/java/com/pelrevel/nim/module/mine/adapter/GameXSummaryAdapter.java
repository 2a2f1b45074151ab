/*
 * Fills each bet row with its game, issue, item, stake, state and time, and fills a detail line
 * that shows only while the item is flagged visible.
 */
package com.pelrevel.nim.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.GameXSummaryEntity;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * Bets of one small game: issue, item, stake and state; an opened bet also shows odds and win.
 */
public class GameXSummaryAdapter extends BaseQuickAdapter<GameXSummaryEntity.ResultListBean, BaseViewHolder> {

    public GameXSummaryAdapter(List<GameXSummaryEntity.ResultListBean> data) {
        super(R.layout.item_game_x_summary, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameXSummaryEntity.ResultListBean item) {
        // For example, issue 123 gives the product type name, two spaces and "第123期".
        helper.setText(R.id.tv_issue, item.getProductTypeName() + "  第" + item.getIssueId() + "期");
        helper.setText(R.id.tv_item, item.getItemName() + "  " + item.getBetMoney());
        // betStatus is compared as a string. "1" gives 已中奖, "2" gives 未中奖, and any other value,
        // null included, gives 下注成功.
        helper.setText(R.id.tv_status, "1".equals(item.getBetStatus()) ? "已中奖"
                : "2".equals(item.getBetStatus()) ? "未中奖" : "下注成功");
        helper.setText(R.id.tv_time, item.getOrderDate());
        // Odds and win amount are filled for every bet, but they show only while ll_content is
        // visible.
        helper.setText(R.id.tv_details, "赔率 " + item.getRate() + "  中奖 " + item.getWinAmount());
        helper.setGone(R.id.ll_content, item.isVisible());
    }
}
