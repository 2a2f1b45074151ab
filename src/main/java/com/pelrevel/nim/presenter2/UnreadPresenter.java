/*
 * Fetches the count of unviewed items and hands it to UnreadSubscriber, using a 2-second
 * throttleFirst, io-scheduler subscription, main-thread delivery and lifecycle binding.
 */
package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;

import com.pelrevel.nim.favourable.view.UnreadView;
import com.pelrevel.nim.net.RetrofitClient;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

public class UnreadPresenter extends BasePresenter<UnreadView> {

    public UnreadPresenter(LifecycleProvider lifeHost, UnreadView view) {
        super(lifeHost, view);
    }

    public void loadUnread() {
        // bindToLifecycle ends the stream at the lifecycle event that matches the one at
        // subscription, so a reply arriving after that event is not delivered.
        RetrofitClient.getApi().queryUnviewedCount()
                .throttleFirst(2, TimeUnit.SECONDS)
                // 定义操作在哪个环节的线程中执行
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                // 定义lifecycle
                .compose(lifecycleHost.bindToLifecycle())
                // 定义订阅者
                .subscribe(new UnreadSubscriber(this));
    }

}
