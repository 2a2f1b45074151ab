/*
 * Hands one page of sent red packet records to a CustomerListPresenter view, along with the page
 * number requested. Any failure only switches the view to its error state.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.api.result.entity.RedOutInfo;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class RedOutObserver extends BaseListSubscriber<RedOutInfo> {
    CustomerListPresenter presenter;
    /**
     * Page number this request was built with, echoed to the view. A request built with 4 reports
     * showSentRecords(4, infoList, code).
     */
    int position;

    RedOutObserver(CustomerListPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccessList(List<RedOutInfo> infoList, int code) {
        if (presenter.view != null)
            presenter.view.showSentRecords(position, infoList, code);
    }

    @Override
    public void initView() {
        presenter.view.showLoading();
    }

    @Override
    public void onFailure(String code, String message) {
        if (presenter.view != null)
            presenter.view.showError();
    }

    @Override
    public void onErrorMessage(String message) {
        if (presenter.view != null)
            presenter.view.showError();
    }

    @Override
    public void onFinished() {

    }
}
