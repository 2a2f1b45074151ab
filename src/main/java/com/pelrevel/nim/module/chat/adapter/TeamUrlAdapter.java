/*
 * Binds each link's name, address and round picture into a search-result row sized to its content.
 * Each row gets a TeamUrlRowClickListener, which reports the holder's position at tap time to the
 * listener set through setOnItemClickListener.
 */
package com.pelrevel.nim.module.chat.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.TeamUrlListEntity;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * The team's enabled links in the chat's team menu; a tapped link is reported by position.
 */
public class TeamUrlAdapter extends BaseQuickAdapter<TeamUrlListEntity, BaseViewHolder> {

    /**
     * Null until set; TeamUrlRowClickListener then ignores taps.
     */
    OnItemClickListener listener;

    public TeamUrlAdapter(List<TeamUrlListEntity> data) {
        super(R.layout.item_search_result, data);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamUrlListEntity item) {
        // Width is forced to WRAP_CONTENT on each bind, so rows size to their text whatever width
        // the layout file gives them.
        helper.getConvertView().getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_desc, item.getUrl());
        Glide.with(mContext).load(item.getPicUrl())
                .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait))
                .into((ImageView) helper.getView(R.id.iv_portrait));
        helper.getConvertView().setOnClickListener(new TeamUrlRowClickListener(this, helper));
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
