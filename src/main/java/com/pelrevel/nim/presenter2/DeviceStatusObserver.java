/*
 * Passes the result of DeviceStatusPresenter.loadRedSummary to the presenter's view: the status
 * entity on success, an error text otherwise. It keeps no loading state, so initView and
 * onFinished do nothing.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.DeviceStatusEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class DeviceStatusObserver extends BaseResultSubscriber<DeviceStatusEntity> {
    final DeviceStatusPresenter presenter;

    DeviceStatusObserver(DeviceStatusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onErrorMessage(String paramString) {
        if (presenter.view != null) {
            presenter.view.showError(paramString);
        }
    }

    @Override
    public void onFailure(String paramString1, String paramString2) {
        if (presenter.view != null) {
            // The second string is the one shown; the first is dropped.
            presenter.view.showError(paramString2);
        }
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onSuccess(DeviceStatusEntity paramDeviceStatusEntity) {
        if (presenter.view != null) {
            presenter.view.showDeviceStatus(paramDeviceStatusEntity);
        }
    }
}
