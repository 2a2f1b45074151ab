/*
 * Lists each receiver of a game-room red packet in an item_red_packet_game_detail_info row, with a
 * round avatar, name, receive time and amount. A status strip appears only when the entry's
 * packState is 1.
 */
package com.pelrevel.nim.module.find.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.GameGetRedPackEntity;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * Who got how much of a game-room red packet; a mine hit (packState 1) is marked.
 */
public class RedGameResultAdapter extends BaseQuickAdapter<GameGetRedPackEntity.ReceivListBean, BaseViewHolder> {

    public RedGameResultAdapter(List<GameGetRedPackEntity.ReceivListBean> data) {
        super(R.layout.item_red_packet_game_detail_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameGetRedPackEntity.ReceivListBean item) {
        // The avatar is circle-cropped, and the default portrait is shown both while it loads and
        // if it fails.
        Glide.with(mContext).load(item.getUserPic())
                .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait))
                .into((ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name, item.getRecUserName());
        helper.setText(R.id.tv_time, item.getReceiveTime());
        helper.setText(R.id.tv_msg, item.getRecMoney());
        // With the library's setGone, the strip is visible only for packState 1 and is gone for
        // any other value.
        helper.setGone(R.id.ll_status, item.getPackState() == 1);
        // The text is set on every bind, even while the strip is hidden.
        helper.setText(R.id.tv_status, "不幸中雷");
    }
}
