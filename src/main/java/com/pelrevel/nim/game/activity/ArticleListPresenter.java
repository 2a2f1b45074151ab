package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.view.game.ArticleListView;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.ui.base.c_2;
import e.q.a.e_2;

public class ArticleListPresenter extends c_2<ArticleListView> {

    public ArticleListPresenter(
            e_2 lifecycleHost,
            ArticleListView vv
    ) {
        super(lifecycleHost, vv);
    }

    /**
     * The map is passed unchanged to getArticleList. There is no retryWhen, so a failed load is
     * not repeated, and throttleFirst only covers this one chain.
     */
    public void loadArticles(Map<String, String> map) {

        RetrofitClient.getApi().getArticleList(map)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                .compose(a.g())
                .subscribe(new ArticleListCallback(this));
    }
}
