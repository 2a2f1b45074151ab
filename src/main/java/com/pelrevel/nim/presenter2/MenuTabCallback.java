/*
 * Passes a list of menu tabs to MainPresenter's view together with the tab key given at request
 * time, so replies for different tabs can be told apart.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.MenuTabEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class MenuTabCallback extends BaseListSubscriber<MenuTabEntity> {
    final MainPresenter presenter;
    final String tabKey;

    MenuTabCallback(MainPresenter presenter, String tabKey) {
        this.presenter = presenter;
        this.tabKey = tabKey;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onSuccessList(List<MenuTabEntity> data, int total) {
        // The total is ignored, and the whole list is shown for the tab.
        if (presenter.view != null) {
            presenter.view.showMenuTabs(data, tabKey);
        }
    }

    @Override
    public void onFailure(String error, String message) {

    }

    @Override
    public void onErrorMessage(String message) {

    }

    @Override
    public void onFinished() {

    }
}
