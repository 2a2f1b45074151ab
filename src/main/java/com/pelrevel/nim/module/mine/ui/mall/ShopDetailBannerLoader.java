/*
 * Fills each BGABanner page by loading that page's URL string into its ImageView with Glide, tied
 * to the fragment's activity.
 */
package com.pelrevel.nim.module.mine.ui.mall;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.pelrevel.nim.kqlt1.R;

class ShopDetailBannerLoader implements BGABanner.Adapter<ImageView,String> {
    final ShopDetailFragment fragment;
    final int position;

    ShopDetailBannerLoader(ShopDetailFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, @io.reactivex.annotations.NonNull String model, int position) {
        // The field position, not the page-position parameter that shadows it, sets both width and
        // height of the resized image, and centerCrop fills that square. The mall icon shows while
        // the image loads and also when loading fails.
        com.bumptech.glide.Glide.with(fragment.activity).load(model).apply(new com.bumptech.glide.request.RequestOptions().centerCrop().override(this.position,this.position).placeholder(R.mipmap.icon_mall_big).error(R.mipmap.icon_mall_big)).into(itemView);
    }
}
