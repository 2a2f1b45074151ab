/*
 * Delivers the list of article types to ArticleTypePresenter's view. initView shows loading,
 * success shows the types, and failure or error hides loading, each only while presenter.view is
 * non-null.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.ArticleType;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class ArticleTypeCallback extends BaseListSubscriber<ArticleType> {

    final ArticleTypePresenter presenter;

    ArticleTypeCallback(ArticleTypePresenter refer) {
       presenter=refer;
    }

    @Override
    public void onSuccessList(List<ArticleType> typeList, int total) {
        // Only the type list reaches the view; the total count is dropped here.
        if (presenter.view != null) presenter.view.showArticleTypes(typeList);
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
