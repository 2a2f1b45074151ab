/*
 * Subscriber for the article report request that ignores every outcome: onSuccess, onFailure,
 * onErrorMessage, onFinished and initView all have empty bodies, so reporting gives no feedback in
 * the view.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class ArticleEmptyObserver extends BaseResultSubscriber<EmptyData> {
    final FriendArticlePresenter2 presenter;

    ArticleEmptyObserver(FriendArticlePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(EmptyData entity) {

    }

    @Override
    public void onFailure(String resultCode, String errorMessage) {

    }

    @Override
    public void onErrorMessage(String errorMessage) {

    }

    @Override
    public void onFinished() {
    }

    @Override
    public void initView() {

    }
}
