package com.pelrevel.nim.module.main.ui;

import android.content.Intent;

import com.pelrevel.nim.api.result.entity.BannerInfo;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

/**
 * Receives the promotional banner list for {@link AdvertisementActivity}.
 * On success the banners are shown; when the list is empty or the request
 * fails the activity proceeds straight to {@link SplashActivity}.
 */
class BannerLoadCallback extends BaseListSubscriber<BannerInfo> {

    final AdvertisementActivity activity;

    BannerLoadCallback(AdvertisementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initView() {}

    @Override
    public void onSuccessList(List<BannerInfo> data, int totalCount) {
        // The adapter is attached before the data check, so it is set even when the activity
        // leaves without showing banners.
        BannerAdapter adapter = new BannerAdapter(this);
        activity.bannerView.setAdapter(adapter);
        if (data != null && data.size() > 0) {
            // Integer division spreads 3000 ms across the banners: 3 banners advance every 1000
            // ms, 4 every 750 ms.
            activity.bannerView.setAutoPlayInterval(3000 / data.size());
            activity.bannerView.setData(data, null);
        } else {
            // A null or empty list is handled like a failed request: the banner screen is skipped.
            activity.startActivity(new Intent(activity, SplashActivity.class));
            activity.finish();
        }
    }

    @Override
    public void onFailure(String errorCode, String errorMessage) {
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }

    @Override
    public void onErrorMessage(String message) {
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }

    @Override
    public void onFinished() {}
}
