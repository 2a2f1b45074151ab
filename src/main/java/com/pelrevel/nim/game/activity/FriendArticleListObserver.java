/*
 * Feeds one page of square articles, requested by FriendArticlePresenter2, into a
 * FriendArticleListView. The page number is fixed when the observer is built, so each response is
 * reported with the page it was asked for, even if another page was requested after it.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.FriendArticleNewEntity;
import com.pelrevel.nim.view.game.FriendArticleListView;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class FriendArticleListObserver extends BaseListSubscriber<FriendArticleNewEntity> {
    final FriendArticlePresenter2 presenter;
    /**
     * Page this request asked for, passed back unchanged to showFriendArticleList.
     */
    final int page;

    FriendArticleListObserver(FriendArticlePresenter2 presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccessList(List<FriendArticleNewEntity> entityList, int total) {
        if (presenter.view != null) {
            ((FriendArticleListView) (presenter.view)).showFriendArticleList(entityList, page, total);
        }
    }

    @Override
    public void initView() {
        if (presenter.view != null) {
            ((FriendArticleListView) (presenter.view)).showLoading();
        }
    }

    @Override
    public void onFailure(String resultCode, String resultMsg) {
        // Both showError overloads run: first with the code parsed by Integer.parseInt, which
        // throws NumberFormatException for a non-numeric code, then with the message alone.
        if (presenter.view != null) {
            ((FriendArticleListView) (presenter.view)).showError(Integer.parseInt(resultCode), resultMsg);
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
            ((FriendArticleListView) presenter.view).onRefreshComplete();
        }
    }
}
