/*
 * Loads every article type, with no parameters, and hands the result to an ArticleTypeCallback
 * bound to this presenter.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.view.game.ArticleTypeView;

import java.util.concurrent.TimeUnit;

import app.ui.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

public class ArticleTypePresenter extends BasePresenter<ArticleTypeView> {

    public ArticleTypePresenter(
            LifecycleProvider lifecycleHost,
            ArticleTypeView vv
    ) {
        super(lifecycleHost, vv);
    }

    public void loadArticleTypes() {

        // Errors pass through retryWhen with a RetryWithDelay, which decides whether to
        // resubscribe. Because retryWhen sits after throttleFirst, a resubscription runs the
        // throttled request again. The work runs on IO and is observed on the main thread under
        // the host's lifecycle.
        RetrofitClient.getApi().queryAllArticleTypes()
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(10, 500))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new ArticleTypeCallback(this));
    }
}
