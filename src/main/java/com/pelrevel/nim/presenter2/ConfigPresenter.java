/*
 * Presenter for a WalletView that starts two independent server queries, one for account types and
 * one for account info built from caller parameters. Each query runs on the IO scheduler, delivers
 * on the Android main thread and is passed to a subscriber built around this presenter.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.favourable.view.WalletView;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.ui.base.BasePresenter;
import framework.lifecycle.core.ActivityLifecycle;

public class ConfigPresenter extends BasePresenter<WalletView>{
    public ConfigPresenter(ActivityLifecycle lifecycle, WalletView view) {
        super(lifecycle, view);
    }

    public void loadWalletTypes() {
        // throttleFirst lets the first emission through and drops any others within the next two
        // seconds. subscribeOn keeps the network call off the main thread, and observeOn moves
        // results back to it so the subscriber can touch the view.
        RetrofitClient.getInstance().queryAccountTypes()
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(200,500))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new WalletTypeSubscriber(this));
    }

    public void loadWalletDetails(Map<String, String> params) {
        // The params map is passed unchanged to the request, and its keys are not checked here.
        RetrofitClient.getInstance().queryUserAccountInfoPage(params)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2,500))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new WalletDetailSubscriber(this));
    }


}
