/*
 * Shows the loading indicator in initView and hides it in each other hook, then passes the menu
 * list from RegisterPresenter.loadMenuTabs to the LoginView together with the tab type the request
 * used.
 */
package com.pelrevel.nim.account;

import com.pelrevel.nim.api.result.entity.MenuTabEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class MenuTabSubscriber extends BaseListSubscriber<MenuTabEntity> {
    final RegisterPresenter presenter;
    /**
     * The value sent to queryUserMenu, returned with the list so the view can tell which tab type
     * it received.
     */
    final String tabType;

    MenuTabSubscriber(RegisterPresenter presenter, String tabType) {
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
