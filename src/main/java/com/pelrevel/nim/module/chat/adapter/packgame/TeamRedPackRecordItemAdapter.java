/*
 * Binds one claim entry inside a send record: receiver id, amount, time, and a third column whose
 * content depends on the record type and state.
 */
package com.pelrevel.nim.module.chat.adapter.packgame;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.TeamRedPackRecordDetailEntity;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * 对应详情的内容
 */
public class TeamRedPackRecordItemAdapter extends BaseQuickAdapter<TeamRedPackRecordDetailEntity.GroupGameRedPackSendRecordsBean.TeamRedPackRecordDetailContentEntity, BaseViewHolder> {

    private String type;
    /**
     * 0 leaves the odds column blank; any other value shows the payout odds.
     */
    private int state = 0;

    public TeamRedPackRecordItemAdapter(@Nullable List<TeamRedPackRecordDetailEntity.GroupGameRedPackSendRecordsBean.TeamRedPackRecordDetailContentEntity> data, String type) {
        super(R.layout.item_red_pack_record__detail_content, data);
        this.type = type;
    }


    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamRedPackRecordDetailEntity.GroupGameRedPackSendRecordsBean.TeamRedPackRecordDetailContentEntity item) {

        helper.setText(R.id.tv_id, item.getReceiveId());

        if (item.getReceiveType() == 1) {//免死
            // The amount goes on a second line under the no-death label.
            helper.setText(R.id.tv_get_money, "免死\n" + item.getMoney());
        } else {
            helper.setText(R.id.tv_get_money, "" + item.getMoney());
        }

        // Record type "JL" always shows a dash, whatever the state.
        if ("JL".equals(type)) {
            helper.setText(R.id.tv_send_money, "--");
        } else {
            if (state == 0) {
                helper.setText(R.id.tv_send_money, "");
            } else {
                helper.setText(R.id.tv_send_money, "" + item.getPayOdds());
            }
        }

        helper.setText(R.id.tv_time, item.getReceiveTime());
    }
}
