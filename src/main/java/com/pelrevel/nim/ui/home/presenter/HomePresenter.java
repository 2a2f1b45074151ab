/*
 * Runs HomeView's three requests, each with its own observer: the banner list, an update check
 * that returns one CheckUpdateInfo2, and a version list of CheckUpdateInfo items. Every chain
 * throttles, retries through RetryWithDelay, subscribes on the IO scheduler, delivers on the main
 * thread and ends with lifecycleHost's lifecycle.
 */
package com.pelrevel.nim.ui.home.presenter;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.net.ServerUrls;
import com.pelrevel.nim.ui.home.view.HomeView;

import app.ui.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class HomePresenter extends BasePresenter<HomeView> {


    public HomePresenter(LifecycleProvider lifecycleHost, HomeView view) {
        super(lifecycleHost, view);
    }

    public void loadBanner() {
        // "index_ad" is a fixed argument. RetryWithDelay gets (200, 500) here, as in checkUpdate,
        // against (2, 1500) in checkUpdateV2.
        RetrofitClient.getInstance().queryBannerAd("index_ad")
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(200, 500))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new BannerObserver(this));
    }

    public void checkUpdateV2() {
        // The result goes to Update2Observer, which acts only on success, so failures make no
        // change to the view.
        RetrofitClient.getInstance().checkAppUpdate(ServerUrls.APP_TYPE, "1")
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1500))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new Update2Observer(this));
    }

    public void checkUpdate() {
        // The result goes to UpdateObserver, whose error and lifecycle callbacks are empty, so the
        // view sees only a successful list.
        RetrofitClient.getInstance().queryVersionControlList("1")
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(200, 500))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new UpdateObserver(this));
    }
}
