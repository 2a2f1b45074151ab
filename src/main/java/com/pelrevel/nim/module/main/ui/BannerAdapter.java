/*
 * Binds each BannerInfo of a BGABanner page to its ImageView by having Glide load the model's
 * image URL.
 */
package com.pelrevel.nim.module.main.ui;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.pelrevel.nim.api.result.entity.BannerInfo;

/**
 * Loads each advertisement banner's picture into its page.
 */
class BannerAdapter implements BGABanner.Adapter<ImageView, BannerInfo> {

    final BannerLoadCallback callback;

    BannerAdapter(BannerLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, BannerInfo model, int position) {
        // Glide is given the callback's activity, so each request follows that activity's
        // lifecycle and not the page view's.
        Glide.with(callback.activity).load(model.getImageUrl()).into(itemView);
    }
}
