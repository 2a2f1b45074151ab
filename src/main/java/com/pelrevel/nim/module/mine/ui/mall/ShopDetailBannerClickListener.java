/*
 * Banner delegate for the shop detail page. Tapping a banner picture opens ChoosePicDetailFragment
 * with the image list this listener was built with and the tapped position, so the viewer can show
 * that picture among all the others.
 */
package com.pelrevel.nim.module.mine.ui.mall;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.pelrevel.nim.module.find.ui.ChoosePicDetailFragment;

import java.util.ArrayList;

class ShopDetailBannerClickListener implements BGABanner.Delegate<ImageView,String> {
    final ShopDetailFragment fragment;
    final ArrayList images;

    ShopDetailBannerClickListener(ShopDetailFragment fragment, ArrayList images) {
        this.fragment = fragment;
        this.images = images;
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, @io.reactivex.annotations.NonNull String model, int position) {
        fragment.start(ChoosePicDetailFragment.newInstance(images,position));
    }
}
