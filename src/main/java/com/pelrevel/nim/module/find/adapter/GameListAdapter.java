/*
 * Shows games in item_game rows without the countdown that the game hall puts in the same layout.
 * convert sets the name, the description and the picture, then attaches a fresh click handler to
 * the whole row that carries this adapter and the row's holder.
 */
package com.pelrevel.nim.module.find.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.GameHallEntity;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * The list of games; a tapped game is reported by position.
 */
public class GameListAdapter extends BaseQuickAdapter<GameHallEntity, BaseViewHolder> {

    /**
     * Set through setOnItemClickListener below; it stays null until a caller sets it.
     */
    OnGameClickListener listener;

    public GameListAdapter(List<GameHallEntity> data) {
        super(R.layout.item_game, data);
    }

    /**
     * This overloads rather than overrides the library's own setOnItemClickListener, since it
     * takes a different listener type.
     */
    public void setOnItemClickListener(OnGameClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, GameHallEntity item) {
        helper.setText(R.id.tv_name, item.getGameName());
        helper.setText(R.id.tv_desc, item.getGameDes());
        // With false, the library's setGone hides the shared layout's time text entirely.
        helper.setGone(R.id.tv_time, false);
        Glide.with(mContext).load(item.getImageUrl())
                .apply(new RequestOptions().placeholder(R.mipmap.ic_default_image).error(R.mipmap.ic_default_image))
                .into((ImageView) helper.getView(R.id.iv_pic));
        // Each bind replaces the row's previous handler, so a recycled row never keeps the click
        // of the game it showed before.
        helper.getConvertView().setOnClickListener(new GameListItemClickListener(this, helper));
    }

    public interface OnGameClickListener {
        void onGameClick(int position);
    }
}
