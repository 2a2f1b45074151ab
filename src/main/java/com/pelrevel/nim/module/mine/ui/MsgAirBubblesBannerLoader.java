/*
 * Fills each banner page with the image of the entry at the same position in fragment.banners,
 * passed to setImageResource. The model argument from the banner is not used for this, so
 * fragment.banners must stay index-aligned with the banner's pages.
 */
package com.pelrevel.nim.module.mine.ui;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.pelrevel.nim.api.result.entity.MsgAirBubblesBannerInfo;

class MsgAirBubblesBannerLoader implements BGABanner.Adapter<ImageView, MsgAirBubblesBannerInfo> {
    final MsgAirBubblesFragment fragment;

    MsgAirBubblesBannerLoader(MsgAirBubblesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView view, @android.support.annotation.Nullable MsgAirBubblesBannerInfo model, int position) {
        view.setImageResource(fragment.banners.get(position).getImageUrl());
    }
}
