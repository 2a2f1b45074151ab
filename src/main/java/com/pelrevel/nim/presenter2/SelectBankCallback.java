/*
 * Delivers the bank list fetched by WalletPresenter.loadBanks to the presenter's view. The total
 * count and every non-success event are ignored.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.SelectBankInfo;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class SelectBankCallback extends BaseListSubscriber<SelectBankInfo> {
    final WalletPresenter presenter;

    SelectBankCallback(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onSuccessList(List<SelectBankInfo> data, int total) {
        // When the view is null the list is dropped without error.
        if (presenter.view != null) {
            presenter.view.showBankList(data);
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
