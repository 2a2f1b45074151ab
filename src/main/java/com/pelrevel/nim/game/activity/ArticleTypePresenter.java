package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.view.game.ArticleTypeView;

import java.util.concurrent.TimeUnit;

import app.ui.base.c_2;
import e.q.a.e_2;

public class ArticleTypePresenter extends c_2<ArticleTypeView> {

    public ArticleTypePresenter(
            e_2 lifecycleHost,
            ArticleTypeView vv
    ) {
        super(lifecycleHost, vv);
    }

    /**
     * RetryWithDelay(10, 500) is the largest retry setting in these presenters, and each
     * re-subscription repeats getArticleTypes. throttleFirst applies only within this chain.
     */
    public void loadArticleTypes() {

        RetrofitClient.getApi().getArticleTypes()
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(10, 500))
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                .compose(a.g())
                .subscribe(new ArticleTypeCallback(this));
    }
}
