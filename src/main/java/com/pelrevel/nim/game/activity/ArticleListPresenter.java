/*
 * Issues the article list query with the caller's parameter map and routes the response to a new
 * ArticleListCallback bound to this presenter.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.view.game.ArticleListView;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.ui.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

public class ArticleListPresenter extends BasePresenter<ArticleListView> {

    public ArticleListPresenter(
            LifecycleProvider lifecycleHost,
            ArticleListView vv
    ) {
        super(lifecycleHost, vv);
    }

    public void loadArticles(Map<String, String> map) {

        // The map is passed to the query as given. The request is subscribed on the IO scheduler
        // and observed on the Android main thread, so the callback can touch the view.
        // throttleFirst lets only the first item in any 2-second window through. bindToLifecycle
        // ties the subscription to lifecycleHost so it is disposed at the matching lifecycle
        // event.
        RetrofitClient.getApi().querySubArticleList(map)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new ArticleListCallback(this));
    }
}
