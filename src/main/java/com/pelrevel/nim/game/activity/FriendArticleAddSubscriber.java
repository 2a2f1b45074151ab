package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.FriendArticleNewEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;

/**
 * A like set or taken back: the post comes back with its new likes. A refusal is shown as the server's message.
 */
class FriendArticleAddSubscriber extends BaseResultSubscriber<FriendArticleNewEntity> {
    final FriendArticlePresenter presenter;

    FriendArticleAddSubscriber(FriendArticlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onSuccess(FriendArticleNewEntity entity) {
        if (presenter.view != null) {
            presenter.view.showFriendArticleUpdated(entity);
        }
    }

    @Override
    public void onFailure(String code, String message) {
        if (presenter.view != null) {
            presenter.view.showMessage(message);
        }
    }

    @Override
    public void onErrorMessage(String message) {
    }

    @Override
    public void onFinished() {
    }
}
