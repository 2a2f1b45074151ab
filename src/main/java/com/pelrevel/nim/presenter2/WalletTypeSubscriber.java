/*
 * Shows the wallet types returned to the ConfigPresenter it holds. The count is not used, and
 * every other callback is empty.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.WalletType;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class WalletTypeSubscriber extends BaseListSubscriber<WalletType> {
    final ConfigPresenter presenter;

    WalletTypeSubscriber(ConfigPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onSuccessList(List<WalletType> data, int count) {
        if (presenter.view != null) {
            presenter.view.showWalletTypes(data);
        }
    }

    /**
     * With both failure callbacks empty, a failed load leaves the view as it was and reports
     * nothing.
     */
    @Override
    public void onFailure(String code, String msg) {

    }

    @Override
    public void onErrorMessage(String msg) {

    }

    @Override
    public void onFinished() {

    }
}
