/*
 * Shows a list of wallet detail entries on the view of the ConfigPresenter it holds, passing the
 * total count along. On either failure path it shows the empty wallet state.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.WalletDetail;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class WalletDetailSubscriber extends BaseListSubscriber<WalletDetail> {
    final ConfigPresenter presenter;

    WalletDetailSubscriber(ConfigPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        if (presenter.view != null) {
            presenter.view.onLoadFinish();
        }
    }

    @Override
    public void onSuccessList(List<WalletDetail> data, int count) {
        if (presenter.view != null) {
            // Unlike the other list subscribers here, this one passes the count from the response
            // to the view together with the data.
            presenter.view.showWalletDetails(data, count);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        if (presenter.view != null) {
            presenter.view.onEmptyWallet();
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.onEmptyWallet();
        }
    }

    @Override
    public void onFinished() {
        if (presenter.view != null) {
            presenter.view.onLoadError();
        }
    }
}
