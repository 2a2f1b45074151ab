/*
 * Fills each activity row with its title, memo, start and end times joined by 至, and its main
 * picture loaded by Glide.
 */
package com.pelrevel.nim.module.mine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.FavourableActivityListEntity;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * 优惠活动列表: each activity's picture, title, summary and period.
 */
public class FavourableActivityAdapter extends BaseQuickAdapter<FavourableActivityListEntity, BaseViewHolder> {

    public FavourableActivityAdapter(List<FavourableActivityListEntity> data) {
        super(R.layout.item_favourable_activity, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FavourableActivityListEntity item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_memo, item.getMemo());
        // Start and end are joined as plain strings with " 至 ", without any date formatting.
        helper.setText(R.id.tv_time, item.getStartTime() + " 至 " + item.getEndTime());
        ImageView imageView = helper.getView(R.id.iv_pic);
        // The picture is loaded from getMasterPic into iv_pic with the adapter's context.
        Glide.with(mContext).load(item.getMasterPic()).into(imageView);
    }
}
