/*
 * Subscriber for UserListPresenter's customer query that maps each list callback to a
 * BlackListView method.
 */
package com.pelrevel.nim.presenter;

import com.pelrevel.nim.api.result.entity.UserInfo;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

/**
 * Routes blacklist results to presenter.view. Callbacks that null-check it skip their work when it is
 * unset.
 */
class UserListSubscriber extends BaseListSubscriber<UserInfo> {

    final UserListPresenter presenter;

    UserListSubscriber(UserListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Only the list is passed on; showBlackList does not receive the count.
     */
    @Override
    public void onSuccessList(List<UserInfo> users, int count) {
        if (presenter.view != null) {
            presenter.view.showBlackList(users);
        }
    }

    @Override
    public void initView() {
        presenter.view.showEmpty();
    }

    /**
     * Failure by server code and failure by exception end the same way, by hiding the loading
     * indicator.
     */
    @Override
    public void onFailure(String code, String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onErrorMessage(String exception) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    /**
     * The error state is shown from onFinished rather than from onFailure or onErrorMessage, which
     * only hide the loading indicator.
     */
    @Override
    public void onFinished() {
        if (presenter.view != null) {
            presenter.view.showError();
        }
    }
}
