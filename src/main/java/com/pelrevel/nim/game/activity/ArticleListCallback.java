/*
 * Receives the article list result for ArticleListPresenter and passes it to that presenter's
 * view. initView shows a loading indicator, success shows the list with its total, and failure or
 * error hides the indicator. Every call is skipped while presenter.view is null.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.ArticleInfo;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class ArticleListCallback extends BaseListSubscriber<ArticleInfo> {

    /**
     * Back-reference used only to reach presenter.view, which each callback re-reads at the moment
     * it runs rather than caching.
     */
    final ArticleListPresenter presenter;

    ArticleListCallback(ArticleListPresenter refer) {
        presenter=refer;
    }

    @Override
    public void onSuccessList(List<ArticleInfo> list, int total) {
        if (presenter.view != null) presenter.view.showArticleList(list, total);
    }

    @Override
    public void initView() {
        if (presenter.view != null) presenter.view.showLoading();
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onFailure(String code, String message) {
        if (presenter.view != null) presenter.view.hideLoading();
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view != null) presenter.view.hideLoading();
    }
}
