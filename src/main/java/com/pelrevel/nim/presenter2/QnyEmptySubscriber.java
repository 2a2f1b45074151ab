/*
 * Reports the outcome of QnyPresenter.uploadQny to the EmptyDataView. initView shows loading,
 * success hides it and passes the EmptyData on, failure shows the server message and hides
 * loading, and error and finish only hide loading.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;
import com.pelrevel.nim.favourable.view.EmptyDataView;

class QnyEmptySubscriber extends BaseResultSubscriber<EmptyData> {
    final QnyPresenter presenter;

    QnyEmptySubscriber(QnyPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        if(presenter.view != null) ((EmptyDataView) presenter.view).showLoading();
    }


    @Override
    public void onSuccess(EmptyData emptyData) {
        if(presenter.view != null) ((EmptyDataView) presenter.view).hideLoading();
        if(presenter.view != null) ((EmptyDataView) presenter.view).showEmptyData(emptyData);
    }

    @Override
    public void onFailure(String errCode, String errMsg) {
        if(presenter.view != null) ((EmptyDataView) presenter.view).showError(errMsg);
        if(presenter.view != null) ((EmptyDataView) presenter.view).hideLoading();

    }

    @Override
    public void onErrorMessage(String errMsg) {
        // Unlike onFailure, this path drops errMsg, so the view gets no message text on it.
        if(presenter.view != null) ((EmptyDataView) presenter.view).hideLoading();
    }

    @Override
    public void onFinished() {
        if(presenter.view != null) ((EmptyDataView) presenter.view).hideLoading();

    }
}
