package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.FriendArticleNewEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;

/**
 * Reply to submitArticle. Only a success reaches the view. Failure and error show nothing, and
 * every hook is skipped while view is null.
 */
class FriendArticleNewCallback extends BaseResultSubscriber<FriendArticleNewEntity> {
    final FriendArticlePresenter presenter;

    FriendArticleNewCallback(FriendArticlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onSuccess(FriendArticleNewEntity entity) {
        if (presenter.view!=null) {
            presenter.view.showFriendArticleUpdated(entity);
        }
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onErrorMessage(String msg) {

    }

    @Override
    public void onFailure(String code, String msg) {

    }
}
