/*
 * Delivers the menu tab list from BindPresenter.loadBindMenuTabs to the TabView, tagged with the
 * platform string the request used. Loading is shown in initView and hidden in onFinished, in both
 * failure hooks and, before the list is shown, in onSuccessList.
 */
package com.pelrevel.nim.account;

import com.pelrevel.nim.api.result.entity.MenuTabEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class BindMenuTabSubscriber extends BaseListSubscriber<MenuTabEntity> {
    final BindPresenter presenter;
    /**
     * The platform string passed to the query, echoed back to showMenu so the view can tell which
     * request the list belongs to.
     */
    final String tabType;

    BindMenuTabSubscriber(BindPresenter presenter, String tabType) {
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
