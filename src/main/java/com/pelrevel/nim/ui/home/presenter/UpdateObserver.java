/*
 * Passes the CheckUpdateInfo list from HomePresenter.checkUpdate to the view's showCheckUpdate,
 * skipping it while presenter.view is null. resultCount is ignored, and the error, failure,
 * initView and onFinished callbacks are empty, so failures produce no view change.
 */
package com.pelrevel.nim.ui.home.presenter;

import com.pelrevel.nim.api.result.entity.CheckUpdateInfo;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class UpdateObserver extends BaseListSubscriber<CheckUpdateInfo> {
    final HomePresenter presenter;

    UpdateObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessList(List<CheckUpdateInfo> data, int resultCount) {
        if (presenter.view != null) {
            presenter.view.showCheckUpdate(data);
        }
    }

    @Override
    public void onErrorMessage(String msg) {

    }

    @Override
    public void onFailure(String code, String msg) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onFinished() {

    }
}
