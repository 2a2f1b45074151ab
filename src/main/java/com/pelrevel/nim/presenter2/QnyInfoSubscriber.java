/*
 * Delivers the QNYInfo from QnyPresenter.requestQnyToken. That method shows loading itself before
 * the request, so initView here is empty.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.QNYInfo;
import com.pelrevel.nim.callback.BaseResultSubscriber;
import com.pelrevel.nim.favourable.view.EmptyDataView;

class QnyInfoSubscriber extends BaseResultSubscriber<QNYInfo> {
    final QnyPresenter presenter;

    QnyInfoSubscriber(QnyPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void initView() { }


    @Override
    public void onSuccess(QNYInfo qnyInfo) {
        // Loading is not hidden on this path; only onFailure and onErrorMessage call hideLoading.
        if(presenter.view != null) ((EmptyDataView) presenter.view).showQnyInfo(qnyInfo);
    }

    @Override
    public void onFailure(String errCode, String errMsg) {
        if(presenter.view != null) ((EmptyDataView) presenter.view).showError(errMsg);
        if(presenter.view != null) ((EmptyDataView) presenter.view).hideLoading();

    }

    @Override
    public void onErrorMessage(String errMsg) {
        if(presenter.view != null) ((EmptyDataView) presenter.view).hideLoading();
    }

    @Override
    public void onFinished() {

    }
}
