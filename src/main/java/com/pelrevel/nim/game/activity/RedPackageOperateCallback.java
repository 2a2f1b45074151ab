/*
 * Reports the outcome of opening a red packet on RedPackagePresenter2's view. An operating
 * indicator is shown in initView and hidden on every outcome, and failure or error show their
 * message.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class RedPackageOperateCallback extends BaseResultSubscriber<EmptyData> {

    final RedPackagePresenter2 presenter;

    RedPackageOperateCallback(RedPackagePresenter2 refer) {
        presenter=refer;
    }

    @Override
    public void initView() {
        // Uses the operating indicator, not the loading indicator used by the list callback, so
        // the two can be shown separately.
        if (presenter.view != null) presenter.view.showOperating();
    }

    @Override
    public void onSuccess(EmptyData result) {
        if (presenter.view != null) {
            // The result is EmptyData, so nothing is passed on; success only calls
            // onRedPackListEmpty.
            presenter.view.onRedPackListEmpty();
            presenter.view.hideOperating();
        }
    }

    @Override
    public void onFailure(String code, String message) {
        if (presenter.view != null) {
            presenter.view.showErrorMessage(message);
            presenter.view.hideOperating();
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.showErrorMessage(msg);
            presenter.view.hideOperating();
        }
    }

    @Override
    public void onFinished() {
        if (presenter.view != null) presenter.view.hideOperating();
    }
}
