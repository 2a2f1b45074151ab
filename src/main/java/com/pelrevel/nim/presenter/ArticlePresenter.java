package com.pelrevel.nim.presenter;

import com.pelrevel.nim.contact.view.ArticleView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import app.ui.base.c_2;
import e.q.a.e_2;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ArticlePresenter extends c_2<ArticleView> {

    public ArticlePresenter(e_2 host, ArticleView view) {
        super(host, view);
    }

    /**
     * params go unchanged to getArticleList. Retries use RetryWithDelay(100, 500), many more than
     * the blacklist request.
     */
    public void queryArticles(Map<String, String> params) {
        RetrofitClient.getApi().getArticleList(params)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(100, 500))
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                .compose(a.g())
                .subscribe(new ArticleListObserver(this));
    }
}
