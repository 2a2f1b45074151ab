/*
 * Hands the system info from MainPresenter.loadSystemInfo to the view. Local errors show their
 * message, while server failures and finish are ignored.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.SystemInfoEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class SystemInfoCallback extends BaseResultSubscriber<SystemInfoEntity> {
    final MainPresenter presenter;

    SystemInfoCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onSuccess(SystemInfoEntity systemInfoEntity) {
        if (presenter.view != null) {
            presenter.view.showSystemInfo(systemInfoEntity);
        }
    }

    @Override
    public void onFailure(String error, String message) {

    }

    @Override
    public void onErrorMessage(String message) {
        // Only onErrorMessage reaches the user; onFailure, with its code and message, leaves the
        // view untouched.
        if (presenter.view != null) {
            presenter.view.showErrorMessage(message);
        }
    }

    @Override
    public void onFinished() {

    }
}
