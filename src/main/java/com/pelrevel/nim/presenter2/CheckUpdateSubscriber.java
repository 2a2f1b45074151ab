/*
 * Passes the version list from CheckUpdatePresenter to the CheckUpdateView on success. initView,
 * failure, error and finish are empty, so a failed check shows nothing.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.CheckUpdateInfo;
import com.pelrevel.nim.callback.BaseListSubscriber;
import com.pelrevel.nim.favourable.view.CheckUpdateView;

import java.util.List;

class CheckUpdateSubscriber extends BaseListSubscriber<CheckUpdateInfo> {
    final CheckUpdatePresenter presenter;

    CheckUpdateSubscriber(CheckUpdatePresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void initView() { }

    @Override
    public void onSuccessList(List<CheckUpdateInfo> data, int totalSize) {
        // totalSize is not used; only the list reaches showUpdateInfo.
        if(presenter.view != null) ((CheckUpdateView) presenter.view).showUpdateInfo(data);
    }

    @Override
    public void onFailure(String errCode, String errMsg) { }

    @Override
    public void onErrorMessage(String errMsg) {
    }

    @Override
    public void onFinished() {

    }
}
