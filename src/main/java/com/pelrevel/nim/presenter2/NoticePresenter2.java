/*
 * Fetches a single NoticeInfo in one of two ways, by id or by type, and routes each request to its
 * own subscriber. The two subscribers act on the view in the same way, so the only difference is
 * which API method is called. Both calls use the shared 2-second throttle, io scheduler,
 * main-thread delivery and lifecycle binding.
 */
package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;

import com.pelrevel.nim.favourable.view.NoticeView;
import com.pelrevel.nim.net.RetrofitClient;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

public class NoticePresenter2 extends BasePresenter<NoticeView> {

    public NoticePresenter2(LifecycleProvider lifeHost, NoticeView view) {
        super(lifeHost, view);
    }

    /**
     * id goes to queryUserNoticeById, and the result goes to NoticeAltSubscriber.
     */
    public void loadNoticeDetail(String id) {
        RetrofitClient.getApi().queryUserNoticeById(id)
                .throttleFirst(2, TimeUnit.SECONDS)
                // 定义操作在哪个环节的线程中执行
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                // 定义lifecycle
                .compose(lifecycleHost.bindToLifecycle())
                // 定义订阅者
                .subscribe(new NoticeAltSubscriber(this));
    }

    /**
     * The type argument is sent unchanged as the only argument of queryUserNewsById, and
     * NoticeSubscriber handles the result.
     */
    public void loadNoticeByType(String type) {
        RetrofitClient.getApi().queryUserNewsById(type)
                .throttleFirst(2, TimeUnit.SECONDS)
                // 定义操作在哪个环节的线程中执行
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                // 定义lifecycle
                .compose(lifecycleHost.bindToLifecycle())
                // 定义订阅者
                .subscribe(new NoticeSubscriber(this));
    }
}
