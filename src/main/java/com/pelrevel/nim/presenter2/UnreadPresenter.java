package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;

import com.pelrevel.nim.favourable.view.UnreadView;
import com.pelrevel.nim.net.RetrofitClient;

import e.q.a.e_2;

import java.util.concurrent.TimeUnit;

public class UnreadPresenter extends BasePresenter<UnreadView> {

    public UnreadPresenter(e_2 lifeHost, UnreadView view) {
        super(lifeHost, view);
    }

    public void loadUnread() {
        // No retryWhen here, unlike the update-check and pay calls. A failed request is not
        // repeated, and the view is not told.
        RetrofitClient.getApi().getUnreadInfo()
                .throttleFirst(2, TimeUnit.SECONDS)
                // 定义操作在哪个环节的线程中执行
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                // 定义lifecycle
                .compose(lifecycleHost.g())
                // 定义订阅者
                .subscribe(new UnreadSubscriber(this));
    }

}
