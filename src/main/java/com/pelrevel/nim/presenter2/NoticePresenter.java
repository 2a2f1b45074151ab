/*
 * Requests pages of the user's notice list at a fixed size and hands each reply to a
 * NoticeListCallback that remembers which page was asked for.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.favourable.view.NoticeListView;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.ui.base.BasePresenter;
import framework.lifecycle.core.ActivityLifecycle;

public class NoticePresenter extends BasePresenter<NoticeListView> {
    /**
     * Every notice request asks for pages of 20 items.
     */
    private static final int PAGE_SIZE = 20;

    public NoticePresenter(ActivityLifecycle lifecycle, NoticeListView view) {
        super(lifecycle, view);
    }

    /**
     * 加载消息列表
     */

    public void loadNotices(int page) {
        // No retry stage is added, so a failed page goes straight to the callback's failure
        // handlers.
        RetrofitClient.getInstance().queryUserNoticeList(page, PAGE_SIZE)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new NoticeListCallback(this, page));
    }
}
