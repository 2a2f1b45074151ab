/*
 * Binds each link entity into the same row layout the tab adapter uses, but the other way round:
 * the switch is shown and the edit and remove buttons are hidden. The switch and the row body get
 * listener objects that keep this adapter and the holder. The switch's listener also keeps the
 * button itself. The screen receives their events through setListener.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.library.widget.UISwitchButton;
import com.pelrevel.nim.api.result.entity.TeamUrlListEntity;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * A team's links: each can be opened or switched on or off.
 */
public class TeamDedicatedURLmerAdapter extends BaseQuickAdapter<TeamUrlListEntity, BaseViewHolder> {

    AdapterItemClickCallback listener;

    public TeamDedicatedURLmerAdapter(List<TeamUrlListEntity> data) {
        super(R.layout.item_team_dedicated, data);
    }

    public void setListener(AdapterItemClickCallback listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamUrlListEntity item) {
        Glide.with(mContext).load(item.getPicUrl())
                .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait))
                .into((ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, "" + item.getName());
        helper.setText(R.id.tv_info, "" + item.getUrl());
        UISwitchButton switchButton = helper.getView(R.id.sb_enable);
        // Set from the data on every bind, because recycled rows keep the previous row's switch
        // state; only an enable value of exactly 1 shows on, so 0 or 2 both show off.
        switchButton.setOn(item.getEnable() == 1);
        switchButton.setOnSwitchClickListener(new TeamDedicatedUrlSwitchListener(this, switchButton, helper));
        helper.setGone(R.id.tv_edit, false);
        helper.setGone(R.id.tv_remove, false);
        helper.getView(R.id.layout_item).setOnClickListener(new DedicatedUrlClickListener(this, helper));
    }

    public interface AdapterItemClickCallback {
        void onItemClick(int position);

        void onSwitchChanged(boolean enable, int position);
    }
}
