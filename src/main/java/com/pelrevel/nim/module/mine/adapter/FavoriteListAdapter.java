/*
 * Each favorite shows either an image view or a text view, chosen by its type, plus its creation
 * time.
 */
package com.pelrevel.nim.module.mine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.FavoriteInfo;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.nim.session.FavoriteType;

import java.util.List;

/**
 * 收藏列表: text is shown as it is, a picture as its image, other kinds by their name.
 */
public class FavoriteListAdapter extends BaseQuickAdapter<FavoriteInfo, BaseViewHolder> {

    public FavoriteListAdapter(List<FavoriteInfo> data) {
        super(R.layout.item_favorite, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FavoriteInfo item) {
        ImageView ivPic = helper.getView(R.id.iv_pic);
        // Image rows show only iv_pic and all other rows only tv_content, because setGone shows
        // the view when its flag is true.
        boolean image = item.getType() == FavoriteType.IMAGE_TYPE;
        helper.setGone(R.id.iv_pic, image);
        helper.setGone(R.id.tv_content, !image);
        if (image) {
            String url = item.getContent();
            // As in the mall list, only the URL before the first comma is loaded. A null or
            // comma-free content is loaded as it is.
            if (url != null && url.contains(",")) {
                url = url.substring(0, url.indexOf(','));
            }
            Glide.with(mContext).load(url).into(ivPic);
        } else if (item.getType() == FavoriteType.TEXT_TYPE) {
            helper.setText(R.id.tv_content, item.getContent());
        } else if (item.getType() == FavoriteType.VIDEO_TYPE) {
            helper.setText(R.id.tv_content, "[视频]");
        } else if (item.getType() == FavoriteType.CARD_TYPE) {
            helper.setText(R.id.tv_content, "[名片]");
        } else if (item.getType() == FavoriteType.FILE_TYPE) {
            helper.setText(R.id.tv_content, "[文件]");
        } else {
            helper.setText(R.id.tv_content, "[表情]");
        }
        helper.setText(R.id.tv_time, item.getCreateTime());
    }
}
