/*
 * Requests the version control list and hands it to CheckUpdateSubscriber for the CheckUpdateView,
 * with the same throttling, threading and lifecycle binding as the other presenters.
 */
package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;

import com.pelrevel.nim.favourable.view.CheckUpdateView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

public class CheckUpdatePresenter extends BasePresenter<CheckUpdateView> {

    public CheckUpdatePresenter(LifecycleProvider lifeHost, CheckUpdateView view) {
        super(lifeHost, view);
    }

    public void checkUpdate() {
        // The argument "1" is passed as-is. retryWhen hands each error to RetryWithDelay(2, 1500),
        // and the signal it returns decides whether the call is subscribed again before an error
        // reaches the subscriber.
        RetrofitClient.getApi().queryVersionControlList("1")
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1500))
                // 定义操作在哪个环节的线程中执行
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                // 定义lifecycle
                .compose(lifecycleHost.bindToLifecycle())
                // 定义订阅者
                .subscribe(new CheckUpdateSubscriber(this));
    }
}
