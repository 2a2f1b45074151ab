/*
 * Queries articles for an ArticleView. queryArticles sends the given parameter map through the
 * Retrofit API, retries through RetryWithDelay and hands the result to ArticleListObserver.
 */
package com.pelrevel.nim.presenter;

import com.pelrevel.nim.contact.view.ArticleView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import app.ui.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ArticlePresenter extends BasePresenter<ArticleView> {

    public ArticlePresenter(LifecycleProvider host, ArticleView view) {
        super(host, view);
    }

    /**
     * The network call runs on the RxJava io scheduler and results arrive on the Android main
     * thread, so the observer may touch views. bindToLifecycle ends the subscription with the
     * host's lifecycle. throttleFirst passes the first emission and drops others arriving within
     * two seconds after it.
     */
    public void queryArticles(Map<String, String> params) {
        RetrofitClient.getApi().querySubArticleList(params)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(100, 500))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new ArticleListObserver(this));
    }
}
