package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;

import com.pelrevel.nim.favourable.view.CheckUpdateView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;

import e.q.a.e_2;

import java.util.concurrent.TimeUnit;

public class CheckUpdatePresenter extends BasePresenter<CheckUpdateView> {

    public CheckUpdatePresenter(e_2 lifeHost, CheckUpdateView view) {
        super(lifeHost, view);
    }

    public void checkUpdate() {
        // The "1" argument is fixed. throttleFirst passes the first item and drops any that follow
        // within 2 seconds. retryWhen comes after it, so each retry resubscribes through the
        // throttle.
        RetrofitClient.getApi().checkUpdate("1")
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1500))
                // 定义操作在哪个环节的线程中执行
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                // 定义lifecycle
                .compose(lifecycleHost.g())
                // 定义订阅者
                .subscribe(new CheckUpdateSubscriber(this));
    }
}
