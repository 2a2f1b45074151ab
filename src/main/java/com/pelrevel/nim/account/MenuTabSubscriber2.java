/*
 * Same shape as the other menu tab subscribers but bound to LoginPresenter: initView shows
 * loading, onFinished and both failure hooks hide it, and onSuccessList hides it and passes the
 * list and platform to the MainView.
 */
package com.pelrevel.nim.account;

import com.pelrevel.nim.api.result.entity.MenuTabEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class MenuTabSubscriber2 extends BaseListSubscriber<MenuTabEntity> {
    final LoginPresenter presenter;
    /**
     * The platform string from loadMenuTabs, passed back with the list to showMenu.
     */
    final String tabType;

    MenuTabSubscriber2(LoginPresenter presenter, String tabType) {
        this.presenter = presenter;
        this.tabType = tabType;
    }

    @Override
    public void onSuccessList(List<MenuTabEntity> result, int totalPage) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showMenu(result, tabType);
        }
    }

    @Override
    public void initView() {
        if (presenter.view != null) {
            presenter.view.showLoading();
        }
    }

    @Override
    public void onFinished() {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onFailure(String code, String message) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }
}
