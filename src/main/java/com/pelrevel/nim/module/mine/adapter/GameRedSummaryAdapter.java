/*
 * Fills each red packet row and builds the grab details into one newline-joined text block, shown
 * only while the item is flagged visible.
 */
package com.pelrevel.nim.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.GameRedSummaryEntity;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * Red packet records of the game rooms or teams: each packet's game, sender, time, amount and
 * count; an opened record also lists who grabbed how much.
 */
public class GameRedSummaryAdapter extends BaseQuickAdapter<GameRedSummaryEntity.ResultListBean, BaseViewHolder> {

    public GameRedSummaryAdapter(List<GameRedSummaryEntity.ResultListBean> data) {
        super(R.layout.item_game_red_summary, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameRedSummaryEntity.ResultListBean item) {
        helper.setText(R.id.tv_game_name, item.getGameName());
        helper.setText(R.id.tv_send_name, item.getSendName());
        helper.setText(R.id.tv_send_time, item.getSendTime());
        // For example, money 10 and num 5 give "10 / 5个".
        helper.setText(R.id.tv_money, item.getMoney() + " / " + item.getNum() + "个");
        StringBuilder details = new StringBuilder();
        List<GameRedSummaryEntity.ResultListBean.GameRedSummaryDetailEntity> list = item.getGameSummaryDetailEntityList();
        if (list != null) {
            for (GameRedSummaryEntity.ResultListBean.GameRedSummaryDetailEntity detail : list) {
                // A newline is added only between entries, so the text has no trailing blank line.
                if (details.length() > 0) {
                    details.append('\n');
                }
                // Each line holds the receiver id, the amount and the receive time, separated by
                // two spaces.
                details.append(detail.getReceiveId()).append("  ").append(detail.getMoney())
                        .append("  ").append(detail.getReceiveTime());
            }
        }
        // A null or empty list leaves the builder empty, so 暂无领取记录 is shown instead.
        helper.setText(R.id.tv_details, details.length() > 0 ? details.toString() : "暂无领取记录");
        // The details show only while isVisible is true. Flipping that flag and notifying the
        // adapter opens or closes them.
        helper.setGone(R.id.ll_content, item.isVisible());
    }
}
