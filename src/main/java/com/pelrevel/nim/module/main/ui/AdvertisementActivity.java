/*
 * Startup advertising screen. onCreate binds the skip button, timer label and banner, then starts
 * two independent Rx streams: a banner request and a once-per-second countdown. Both work on
 * background threads and deliver on the main thread to callback objects that receive this
 * activity. Both are bound to the activity lifecycle, so neither delivers after the activity is
 * torn down.
 */
package com.pelrevel.nim.module.main.ui;

import android.os.Bundle;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.base.lib.util.StatusBarUtils;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 启动页广告
 */
public class AdvertisementActivity extends RxAppCompatActivity {

    BGABanner bannerView;
    private TextView skipView;
    TextView timerView;

    /**
     * Length of the countdown in ticks; startCountdown takes countdown + 1 ticks, so 3 yields
     * ticks 0, 1, 2 and 3, the first at once and the last after three seconds.
     */
    int countdown = 3;

    private void loadData() {
        // throttleFirst keeps only the first response within each two-second window; errors go
        // through RetryWithDelay before they can reach BannerLoadCallback.
        RetrofitClient.getApi().queryBannerAd("startup_page").throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(200, 500))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BannerLoadCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setupSplash(this);
        setContentView(R.layout.activity_advertisement);

        skipView = (TextView) findViewById(R.id.tv_pass);
        timerView = (TextView) findViewById(R.id.tv_timer);
        bannerView = (BGABanner) findViewById(R.id.viewpager);

        skipView.setOnClickListener(new SkipClickListener(this));
        loadData();
        startCountdown();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    private void startCountdown() {
        // map comes before take, so each tick passes through AdvertisementCountdownMapper, and the
        // stream completes after countdown + 1 mapped values.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .map(new AdvertisementCountdownMapper(this))
                .take(countdown + 1)
                .subscribe(new AdvertisementCountdownObserver(this));
    }
}
