/*
 * Loads the favorites list page by page and deletes single favorites. Each is a throttled Retrofit
 * call on the io scheduler, delivered on the main thread and bound to the host lifecycle. The list
 * goes to FavoriteListSubscriber with its page number, and a deletion goes to a toast subscriber
 * holding the top activity.
 */
package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;

import app.util.ActivityStack;

import com.pelrevel.nim.favourable.view.FavoriteView;
import com.pelrevel.nim.net.RetrofitClient;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

public class FavoritePresenter extends BasePresenter<FavoriteView> {
    /**
     * Used only when a caller passes size -1.
     */
    private static final int PAGE_SIZE = 20;

    public FavoritePresenter(LifecycleProvider lifeHost, FavoriteView view) {
        super(lifeHost, view);
    }

    public void loadFavorites(int page, int size) {
        // A size of -1 selects the default: loadFavorites(3, -1) asks for page 3 with 20 items,
        // while loadFavorites(3, 50) asks for 50. Any other value, 0 included, is sent unchanged.
        RetrofitClient.getApi().queryFavoriteList(0, page, size == -1 ? PAGE_SIZE : size)
                .throttleFirst(2, TimeUnit.SECONDS)
                // 定义操作在哪个环节的线程中执行
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                // 定义lifecycle
                .compose(lifecycleHost.bindToLifecycle())
                // 定义订阅者
                .subscribe(new FavoriteListSubscriber(this, page));
    }

    public void removeFavorite(String id) {
        // The top activity is read when the request is built, not when the response arrives.
        RetrofitClient.getApi().deleteFavorite(id)
                .throttleFirst(2, TimeUnit.SECONDS)
                // 定义操作在哪个环节的线程中执行
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                // 定义lifecycle
                .compose(lifecycleHost.bindToLifecycle())
                // 定义订阅者
                .subscribe(new FavoriteActivitySubscriber(this, ActivityStack.getInstance().getTopActivity()));
    }
}
