package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;

import app.util.ActivityStack;

import com.pelrevel.nim.favourable.view.FavoriteView;
import com.pelrevel.nim.net.RetrofitClient;

import e.q.a.e_2;

import java.util.concurrent.TimeUnit;

public class FavoritePresenter extends BasePresenter<FavoriteView> {
    private static final int PAGE_SIZE = 20;

    public FavoritePresenter(e_2 lifeHost, FavoriteView view) {
        super(lifeHost, view);
    }

    /**
     * A size of -1 means PAGE_SIZE: loadFavorites(2, -1) requests 20 items, and loadFavorites(2,
     * 5) requests 5. Any other size, including 0, is sent as given. The first argument is always
     * 0.
     */
    public void loadFavorites(int page, int size) {
        RetrofitClient.getApi().getFavoriteList(0, page, size == -1 ? PAGE_SIZE : size)
                .throttleFirst(2, TimeUnit.SECONDS)
                // 定义操作在哪个环节的线程中执行
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                // 定义lifecycle
                .compose(lifecycleHost.g())
                // 定义订阅者
                .subscribe(new FavoriteListSubscriber(this, page));
    }

    /**
     * The top activity is captured when the call is made, not when the response arrives.
     */
    public void removeFavorite(String id) {
        RetrofitClient.getApi().removeFavorite(id)
                .throttleFirst(2, TimeUnit.SECONDS)
                // 定义操作在哪个环节的线程中执行
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                // 定义lifecycle
                .compose(lifecycleHost.g())
                // 定义订阅者
                .subscribe(new FavoriteActivitySubscriber(this, ActivityStack.getInstance().getTopActivity()));
    }
}
