/*
 * Subscriber for a delete-post request that forwards only two outcomes to the presenter's view. It
 * checks the view for null on each callback, so nothing is sent once the view is gone.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;

/**
 * The deletion of a post: success tells the view, a refusal is shown as the server's message.
 */
class EmptyResultSubscriber extends BaseResultSubscriber<EmptyData> {
    /**
     * presenter.view is read at each callback rather than stored here, so a view cleared later is
     * seen.
     */
    final FriendArticlePresenter presenter;

    EmptyResultSubscriber(FriendArticlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onSuccess(EmptyData data) {
        if (presenter.view != null) {
            presenter.view.onDeleteSuccess();
        }
    }

    @Override
    public void onFailure(String code, String message) {
        if (presenter.view != null) {
            presenter.view.showMessage(message);
        }
    }

    /**
     * onErrorMessage, initView and onFinished do nothing, so only onSuccess and onFailure reach
     * the view.
     */
    @Override
    public void onErrorMessage(String message) {
    }

    @Override
    public void onFinished() {
    }
}
