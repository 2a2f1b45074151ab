/*
 * Binds a team's customer-service accounts as round avatars in the small picture cell. Each bind
 * gives the cell a TeamCustomerAndUrlClickListener holding this adapter and the holder. A tap then
 * reaches the TeamCustomerAndUrlItemClickListener by position.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.TeamCustomerListEntity;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * A team's customer-service accounts in the chat's team menu; a tapped one is reported by position.
 */
public class TeamCustomerAndUrlAdapter extends BaseQuickAdapter<TeamCustomerListEntity, BaseViewHolder> {

    /**
     * Receives the tapped position; null until setOnItemClickListener is called.
     */
    TeamCustomerAndUrlItemClickListener listener;

    public TeamCustomerAndUrlAdapter(List<TeamCustomerListEntity> data) {
        // Reuses the picture cell of CustomerSelectInfoAdapter, so only the avatar shows.
        super(R.layout.item_selected_pic, data);
    }

    /**
     * An overload taking this adapter's own listener type; the base class's item click listener is
     * a separate setting.
     */
    public void setOnItemClickListener(TeamCustomerAndUrlItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamCustomerListEntity item) {
        // Round crop, with the default portrait while loading and on failure.
        Glide.with(mContext).load(item.getUserPic())
                .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait))
                .into((ImageView) helper.getView(R.id.iv_pic));
        // Set on every bind, so a recycled cell gets a listener for its current row.
        helper.getConvertView().setOnClickListener(new TeamCustomerAndUrlClickListener(this, helper));
    }

    public interface TeamCustomerAndUrlItemClickListener {
        void onItemClick(int position);
    }
}
