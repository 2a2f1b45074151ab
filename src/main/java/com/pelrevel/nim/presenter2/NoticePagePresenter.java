/*
 * Loads the user's notice list one fixed-size page at a time into NoticeListSubscriber, with the
 * same throttling, threading and lifecycle binding as the other presenters.
 */
package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;

import com.pelrevel.nim.favourable.view.NoticeDetailView;
import com.pelrevel.nim.net.RetrofitClient;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

public class NoticePagePresenter extends BasePresenter<NoticeDetailView> {
    private static final int PAGE_SIZE = 20;

    public NoticePagePresenter(LifecycleProvider lifeHost, NoticeDetailView view) {
        super(lifeHost, view);
    }

    /**
     * Only the page varies. For example, loadNoticePage(2) sends (2, 20), and the subscriber later
     * calls showNotices with page 2.
     */
    public void loadNoticePage(int page) {
        RetrofitClient.getApi().queryUserNoticeList(page, PAGE_SIZE)
                .throttleFirst(2, TimeUnit.SECONDS)
                // 定义操作在哪个环节的线程中执行
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                // 定义lifecycle
                .compose(lifecycleHost.bindToLifecycle())
                // 定义订阅者
                .subscribe(new NoticeListSubscriber(this, page));
    }
}
