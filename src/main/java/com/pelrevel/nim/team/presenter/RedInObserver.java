/*
 * Hands one page of received red packet records to the RedInPresenter view, along with the page
 * number it was requested for. Either failure path only switches the view to its error state.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.api.result.entity.RedInInfo;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class RedInObserver extends BaseListSubscriber<RedInInfo> {
    RedInPresenter presenter;
    /**
     * Page number passed in from loadRedInList and echoed back. For example, page 2 ends in
     * showReceivedRecords(2, infos, code).
     */
    int position;

    RedInObserver(RedInPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccessList(List<RedInInfo> infos, int code) {
        if (presenter.view != null) presenter.view.showReceivedRecords(position, infos, code);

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
