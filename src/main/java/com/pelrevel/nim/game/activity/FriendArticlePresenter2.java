/*
 * Issues the square article requests for a FriendArticleListView: loading a page, deleting an
 * article and reporting one. Each method builds its own chain, which runs the call on the IO
 * scheduler, delivers results on the Android main thread, binds to the host lifecycle and hands
 * them to a new observer holding this presenter.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.view.game.FriendArticleListView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import framework.lifecycle.core.ActivityLifecycle;
import app.ui.base.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class FriendArticlePresenter2 extends BasePresenter<FriendArticleListView> {
    /**
     * Fixed page size sent with every list request, so each page request asks the service for 20
     * items per page.
     */
    private static final int PAGE_SIZE = 20;

    public FriendArticlePresenter2(ActivityLifecycle lifecycleHost, FriendArticleListView view) {
        super(lifecycleHost, view);
    }

    /**
     * 文章列表
     */
    public void loadArticleList(int page) {
        // The page argument goes to the service and also to the observer, which reports it back to
        // the view with the list.
        RetrofitClient.getApiService()
                .getSquareArticleList(page, PAGE_SIZE)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(3, 1500))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new FriendArticleListObserver(this, page));
    }

    public void deleteArticle(String artId) {
        RetrofitClient.getApiService()
                .deleteMoment(artId)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(3, 1500))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new ArticleActionObserver(this));
    }

    /**
     * Calls setSquarePointRatio with the article id and remark; the ArticleEmptyObserver it
     * subscribes discards every outcome.
     */
    public void reportArticle(int artId, String remark) {
        RetrofitClient.getApiService()
                .setSquarePointRatio(artId, remark)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(3, 1500))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new ArticleEmptyObserver(this));
    }
}
