/*
 * Relays the life of one friend-circle page request to the presenter's view. A loading indicator
 * shows when the request starts and hides when it finishes. On success the view gets the page with
 * its offset and total; a refusal or an error message goes to showError. Each step first checks
 * presenter.view for null, so a result that arrives after the view is detached is dropped.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.FriendArticleNewEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

/**
 * One page of the friend circle, reported with the offset it was asked from.
 */
class FriendArticleListSubscriber extends BaseListSubscriber<FriendArticleNewEntity> {
    final FriendArticlePresenter presenter;
    /**
     * Offset the page was requested from, handed back unchanged with the results so the view can
     * place them.
     */
    final int start;

    FriendArticleListSubscriber(FriendArticlePresenter presenter, int start) {
        this.presenter = presenter;
        this.start = start;
    }

    @Override
    public void initView() {
        if (presenter.view != null) {
            presenter.view.showLoading();
        }
    }

    @Override
    public void onSuccessList(List<FriendArticleNewEntity> list, int total) {
        if (presenter.view != null) {
            presenter.view.showFriendArticleList(list, start, total);
        }
    }

    @Override
    public void onFailure(String code, String message) {
        if (presenter.view != null) {
            // A refusal carries the server's code as a string; codeOf turns it into the number
            // showError takes.
            presenter.view.showError(codeOf(code), message);
        }
    }

    @Override
    public void onErrorMessage(String message) {
        if (presenter.view != null) {
            // An error with no server code is reported as -1.
            presenter.view.showError(-1, message);
        }
    }

    @Override
    public void onFinished() {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }
}
