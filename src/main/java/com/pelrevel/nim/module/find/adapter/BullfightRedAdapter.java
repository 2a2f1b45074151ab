/*
 * Binds each BullfightRedEntity to the left-side game red packet chat row, setting every text and
 * image the row shows each time, because rows are reused.
 */
package com.pelrevel.nim.module.find.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.BullfightRedEntity;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * Bullfight packets of a room as chat rows: the sender, the greeting and whether it was opened.
 */
public class BullfightRedAdapter extends BaseQuickAdapter<BullfightRedEntity, BaseViewHolder> {

    public BullfightRedAdapter(List<BullfightRedEntity> data) {
        super(R.layout.layout_game_red_chat_left, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BullfightRedEntity item) {
        // A null name or greeting becomes an empty string, so a reused row never keeps text from
        // another packet.
        helper.setText(R.id.user_nick_name, item.getUserName() != null ? item.getUserName() : "");
        helper.setText(R.id.tv_content, item.getContent() != null ? item.getContent() : "");
        helper.setText(R.id.red_bottom_tv, "牛牛红包");
        helper.setText(R.id.rate_type_tv, "");
        // getIsReceive of 0 gives the receive background; any other value gives the received one.
        helper.setBackgroundRes(R.id.message_item_redpacket_detail_layout, item.getIsReceive() == 0
                ? R.mipmap.game_redpacket_left_receive : R.mipmap.game_redpacket_left_received);
        // The portrait is cropped to a circle; the default portrait shows while loading and if
        // loading fails.
        Glide.with(mContext).load(item.getUserPic())
                .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait))
                .into((ImageView) helper.getView(R.id.user_header));
    }
}
