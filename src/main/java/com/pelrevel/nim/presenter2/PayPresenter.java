/*
 * Loads the two inputs of the AmountLimitView, the amount limit and the list of payment channels.
 * Each is a separate throttled Retrofit call that is retried through RetryWithDelay, subscribed on
 * the io scheduler and delivered on the main thread.
 */
package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;

import com.pelrevel.nim.favourable.view.AmountLimitView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

public class PayPresenter extends BasePresenter<AmountLimitView> {

    public PayPresenter(LifecycleProvider lifeHost, AmountLimitView view) {
        super(lifeHost, view);
    }

    public void loadPayLimit() {
        // The 0 argument is fixed. RetryWithDelay gets (100, 500) here, against (2, 500) in
        // loadPassages. retryWhen resubscribes the whole upstream call, so each retry is a new
        // request.
        RetrofitClient.getApi().queryAccountAmountLimit(0)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(100, 500))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                // 定义lifecycle
                .compose(lifecycleHost.bindToLifecycle())
                // 定义订阅者
                .subscribe(new AmountLimitSubscriber(this));
    }

    public void loadPassages() {
        RetrofitClient.getApi().queryAccountBankList()
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 500))
                // 定义操作在哪个环节的线程中执行
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                // 定义lifecycle
                .compose(lifecycleHost.bindToLifecycle())
                // 定义订阅者
                .subscribe(new PayPassageSubscriber(this));
    }
}
