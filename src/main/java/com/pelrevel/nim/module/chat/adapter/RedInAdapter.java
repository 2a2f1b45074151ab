/*
 * Binds received red packets into the shared record row: "来自 " ("from") before the sender's name
 * and the amount in yuan.
 */
package com.pelrevel.nim.module.chat.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.RedInInfo;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * Received red packets: who sent each and how much was taken.
 */
public class RedInAdapter extends BaseQuickAdapter<RedInInfo, BaseViewHolder> {

    public RedInAdapter(List<RedInInfo> data) {
        super(R.layout.item_red_packet_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedInInfo item) {
        helper.setText(R.id.tv_name, "来自 " + item.getUserName());
        // Time and state are set to empty text, because the shared row would otherwise keep
        // another record's values.
        helper.setText(R.id.tv_time, "");
        // Amount as the getter gives it, followed by 元.
        helper.setText(R.id.tv_msg, item.getMoney() + "元");
        helper.setText(R.id.tv_state, "");
    }
}
