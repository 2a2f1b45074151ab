/*
 * Binds each share taken from a red packet: round-cropped avatar, the taker's name, the time taken
 * and the amount in yuan. The amount is formatted by NumberFormatter before 元 is appended.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.RedPackRecordInfo;
import com.pelrevel.nim.kqlt1.R;

import app.common.base.util.NumberFormatter;

import java.util.List;

/**
 * Who took a share of a red packet, when, and how much.
 */
public class RedPacketReceiveAdapter extends BaseQuickAdapter<RedPackRecordInfo, BaseViewHolder> {

    public RedPacketReceiveAdapter(List<RedPackRecordInfo> data) {
        super(R.layout.item_red_packet_receive, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPackRecordInfo item) {
        // Round crop, with the default portrait while loading and on failure.
        Glide.with(mContext).load(item.getUserPic())
                .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait))
                .into((ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name, item.getUserName());
        helper.setText(R.id.tv_time, item.getReceiveTime());
        // The amount goes through NumberFormatter before 元 is appended.
        helper.setText(R.id.tv_msg, NumberFormatter.format(item.getMoney()) + "元");
    }
}
