/*
 * Receives the article list result for ArticlePresenter and forwards it to the presenter's view on
 * success. The other callbacks take no action.
 */
package com.pelrevel.nim.presenter;

import com.pelrevel.nim.api.result.entity.ArticleInfo;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class ArticleListObserver extends BaseListSubscriber<ArticleInfo> {

    final ArticlePresenter presenter;

    ArticleListObserver(ArticlePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The view is null-checked because it may have been detached before the response arrives. The
     * list and total count go to showArticles unchanged.
     */
    @Override
    public void onSuccessList(List<ArticleInfo> articles, int count) {
        if (presenter.view != null) {
            presenter.view.showArticles(articles, count);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void onFailure(String code, String msg) {

    }

    @Override
    public void onErrorMessage(String exception) {

    }

    @Override
    public void onFinished() {

    }
}
