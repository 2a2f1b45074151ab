/*
 * Receives the result of an article delete request made by FriendArticlePresenter2 and reports it
 * to the presenter's view, cast to FriendArticleListView. Each callback first checks that the view
 * is not null, so a response that arrives while no view is attached changes nothing.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.view.game.FriendArticleListView;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class ArticleActionObserver extends BaseResultSubscriber<EmptyData> {
    final FriendArticlePresenter2 presenter;

    ArticleActionObserver(FriendArticlePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(EmptyData dynamicEntity) {
        if (presenter.view != null) {
            ((FriendArticleListView) (presenter.view)).onDeleteSuccess();
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void onFailure(String resultCode, String resultMsg) {
        // On a failed delete the view gets onDeleteStart and then showError with the message, in
        // that order; the result code is not used.
        if (presenter.view != null) {
            ((FriendArticleListView) (presenter.view)).onDeleteStart();
            ((FriendArticleListView) (presenter.view)).showError(resultMsg);
        }
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        if (presenter.view != null) {
            ((FriendArticleListView) (presenter.view)).showError(errorMessage);
        }
    }

    @Override
    public void onFinished() {
        if (presenter.view != null) {
            ((FriendArticleListView) presenter.view).hideLoading();
        }
    }
}
