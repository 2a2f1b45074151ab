/*
 * Implements BGABanner's item-click delegate for the message-bubble fragment. For each tap it
 * receives the banner, the tapped view, the nullable model and the position.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

import cn.bingoogolapple.bgabanner.BGABanner;

class MsgAirBubblesBannerClickListener implements BGABanner.Delegate {
    final MsgAirBubblesFragment fragment;

    MsgAirBubblesBannerClickListener(MsgAirBubblesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBannerItemClick(BGABanner banner, View view, @android.support.annotation.Nullable Object model, int position) {
    }
}
