/*
 * Binds members allowed to use a team's top screen into the dedicated-account row. The switch and
 * edit link are hidden, so only the remove link stays active. A remove tap reaches the
 * TeamDedicatedScreenListener through a TeamDedicatedScreenClickListener holding this adapter and
 * the holder.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.TeamWhiteBoardPowerListEntity;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * Members allowed to use the team's top screen; each can be removed.
 */
public class TeamDedicatedScreenAdapter extends BaseQuickAdapter<TeamWhiteBoardPowerListEntity, BaseViewHolder> {

    /**
     * Receives the position of a remove tap; null until setListener is called.
     */
    TeamDedicatedScreenListener listener;

    public TeamDedicatedScreenAdapter(List<TeamWhiteBoardPowerListEntity> data) {
        super(R.layout.item_team_dedicated, data);
    }

    public void setListener(TeamDedicatedScreenListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamWhiteBoardPowerListEntity item) {
        Glide.with(mContext).load(item.getUserPic())
                .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait))
                .into((ImageView) helper.getView(R.id.iv_pic));
        // The name line shows the user id.
        helper.setText(R.id.tv_name, "" + item.getUserId());
        helper.setText(R.id.tv_info, "" + "");
        // The shared row's switch and edit link do not apply here, so both are hidden on every
        // bind.
        helper.setGone(R.id.sb_enable, false);
        helper.setGone(R.id.tv_edit, false);
        // A remove tap reaches the listener as onItemClick with the row's position.
        helper.getView(R.id.tv_remove).setOnClickListener(new TeamDedicatedScreenClickListener(this, helper));
    }

    public interface TeamDedicatedScreenListener {
        void onItemClick(int position);
    }
}
