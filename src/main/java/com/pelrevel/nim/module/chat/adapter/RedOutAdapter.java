/*
 * Binds sent red packets into the shared record row: greeting, send time, amount in yuan, and a
 * count of shares taken. An expired packet is marked before the count.
 */
package com.pelrevel.nim.module.chat.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.RedOutInfo;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * Sent red packets: greeting, time, total and how many of them were taken.
 */
public class RedOutAdapter extends BaseQuickAdapter<RedOutInfo, BaseViewHolder> {

    public RedOutAdapter(List<RedOutInfo> data) {
        super(R.layout.item_red_packet_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedOutInfo item) {
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_time, item.getSendTime());
        helper.setText(R.id.tv_msg, item.getMoney() + "元");
        // Only the state "2" is marked as expired ("已过期 "); any other value, including null, adds
        // nothing.
        String state = "2".equals(item.getState()) ? "已过期 " : "";
        // With 3 of 5 shares taken this shows "3/5个", or "已过期 3/5个" when expired.
        helper.setText(R.id.tv_state, state + item.getReceiveNum() + "/" + item.getNum() + "个");
    }
}
