/*
 * Shows the list of room red packet receive details loaded by RedSendPresenter.loadRedSummary.
 * initView shows a loading indicator, and every outcome hides it.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.GameRedSummaryEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class RedSummaryListSubscriber extends BaseListSubscriber<GameRedSummaryEntity.ResultListBean.GameRedSummaryDetailEntity> {
    final RedSendPresenter presenter;

    RedSummaryListSubscriber(RedSendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessList(List<GameRedSummaryEntity.ResultListBean.GameRedSummaryDetailEntity> list, int count) {
        // The count argument is not used; only the detail list is passed to the view.
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showRedSummaryDetails(list);
        }
    }

    @Override
    public void initView() {
        if (presenter.view != null) {
            presenter.view.showLoading();
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        // Server failures and error messages are treated the same way: both pass their message to
        // showRedError.
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showRedError(msg);
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showRedError(msg);
        }
    }

    @Override
    public void onFinished() {
        // Hides the indicator again so it is cleared on this path too; the other callbacks may
        // already have hidden it.
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }
}
