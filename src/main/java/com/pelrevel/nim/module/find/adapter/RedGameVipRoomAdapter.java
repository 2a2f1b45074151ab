/*
 * Shows each room of a red-packet game in an item_game row: the room's name, its stake range as
 * the description, and its picture. The countdown text the layout carries is hidden.
 */
package com.pelrevel.nim.module.find.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.RedPakageGameEntity;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * Rooms of a red-packet game a player can switch to: name, stake range and picture.
 */
public class RedGameVipRoomAdapter extends BaseQuickAdapter<RedPakageGameEntity, BaseViewHolder> {

    public RedGameVipRoomAdapter(List<RedPakageGameEntity> data) {
        super(R.layout.item_game, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPakageGameEntity item) {
        helper.setText(R.id.tv_name, item.getGameName());
        // Example: redMin 10 and redMax 100 give "10-100元".
        helper.setText(R.id.tv_desc, item.getRedMin() + "-" + item.getRedMax() + "元");
        // Passing false hides the time text that the game hall uses for its countdown.
        helper.setGone(R.id.tv_time, false);
        // Unlike the other game rows, this picture is loaded with no placeholder or error image.
        Glide.with(mContext).load(item.getGameImage()).into((ImageView) helper.getView(R.id.iv_pic));
    }
}
