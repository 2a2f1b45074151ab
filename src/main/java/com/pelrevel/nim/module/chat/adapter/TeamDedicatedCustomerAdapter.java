/*
 * Binds a team's dedicated customer-service accounts: avatar, name, an on/off switch, an edit link
 * and a remove link. Each bind gives the switch, the edit link and the remove link their own
 * listeners, holding this adapter and the holder. Those listeners report to the
 * TeamDedicatedCustomerListener.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.library.widget.UISwitchButton;
import com.pelrevel.nim.api.result.entity.TeamCustomerListEntity;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * A team's dedicated customer-service accounts: each can be switched on or off, edited or removed.
 */
public class TeamDedicatedCustomerAdapter extends BaseQuickAdapter<TeamCustomerListEntity, BaseViewHolder> {

    /**
     * Receives switch, edit and remove events; null until setListener is called.
     */
    TeamDedicatedCustomerListener listener;

    public TeamDedicatedCustomerAdapter(List<TeamCustomerListEntity> data) {
        super(R.layout.item_team_dedicated, data);
    }

    public void setListener(TeamDedicatedCustomerListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamCustomerListEntity item) {
        Glide.with(mContext).load(item.getUserPic())
                .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait))
                .into((ImageView) helper.getView(R.id.iv_pic));
        // Concatenating with "" turns a null name into the text "null".
        helper.setText(R.id.tv_name, "" + item.getUserName());
        // The info line is always blank.
        helper.setText(R.id.tv_info, "" + "");
        UISwitchButton switchButton = helper.getView(R.id.sb_enable);
        // Only an enable value of 1 shows the switch on; 0 or any other value shows it off.
        switchButton.setOn(item.getEnable() == 1);
        // The switch listener also holds the switch, so the new state can be read when it is
        // clicked.
        switchButton.setOnSwitchClickListener(new TeamDedicatedCustomerSwitchListener(this, switchButton, helper));
        // The edit and remove links each get their own listener, bound per row.
        helper.getView(R.id.tv_edit).setOnClickListener(new TeamDedicatedCustomerSecondClickListener(this, helper));
        helper.getView(R.id.tv_remove).setOnClickListener(new TeamDedicatedCustomerThirdClickListener(this, helper));
    }

    public interface TeamDedicatedCustomerListener {
        void onEditClick(int position);

        void onSwitchChanged(boolean enable, int position);

        void onRemoveClick(int position);
    }
}
