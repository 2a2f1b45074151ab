/*
 * Handles the response to claiming a red packet through RedReceivePresenter. A success shows the
 * claim result, while server failures and error messages both show the empty red packet state.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.ReceiveRedInfo;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class ReceiveRedSubscriber extends BaseResultSubscriber<ReceiveRedInfo> {
    final RedReceivePresenter presenter;

    ReceiveRedSubscriber(RedReceivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onSuccess(ReceiveRedInfo receiveRedInfo) {
        if (presenter.view != null) {
            presenter.view.showReceiveResult(receiveRedInfo);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        // Failures are not told apart, and the message text is not passed to the view.
        if (presenter.view != null) {
            presenter.view.showRedEmpty();
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.showRedEmpty();
        }
    }

    @Override
    public void onFinished() {

    }
}
