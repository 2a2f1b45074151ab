/*
 * Fills one article row: the title, a time, and a picture view that is shown only when the article
 * has images.
 */
package com.pelrevel.nim.module.contact.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrevel.nim.api.result.entity.ArticleInfo;
import com.pelrevel.nim.kqlt1.R;

import java.util.List;

/**
 * A subscription's articles: title, time and the first picture, if any.
 */
public class SubArticleAdapter extends BaseQuickAdapter<ArticleInfo, BaseViewHolder> {

    public SubArticleAdapter(List<ArticleInfo> data) {
        super(R.layout.item_article, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleInfo item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // Shows the send time, and falls back to the creation time when the send time is null.
        helper.setText(R.id.tv_time, item.getSendTime() != null ? item.getSendTime() : item.getCreateTime());
        String imgs = item.getImgs();
        // The picture view is gone when imgs is null or empty, so a recycled row does not keep an
        // earlier article's picture visible.
        helper.setGone(R.id.iv_pic, !TextUtils.isEmpty(imgs));
        if (!TextUtils.isEmpty(imgs)) {
            // imgs holds comma-separated URLs and only the first is loaded; for example,
            // "a.jpg,b.jpg" loads "a.jpg". The default image shows while loading and on failure.
            Glide.with(mContext).load(imgs.split(",")[0])
                    .apply(new RequestOptions().placeholder(R.mipmap.ic_default_image).error(R.mipmap.ic_default_image))
                    .into((ImageView) helper.getView(R.id.iv_pic));
        }
    }
}
