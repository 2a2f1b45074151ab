/*
 * Hands a QNYInfo result to RedPacketPresenter's view, or shows the error on failure. It never
 * shows loading itself, because initView and onFinished are empty.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.QNYInfo;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class UploadObserver extends BaseResultSubscriber<QNYInfo> {
    final RedPacketPresenter presenter;

    UploadObserver(RedPacketPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Success does not call hideLoading, unlike both error paths.
     */
    @Override
    public void onSuccess(QNYInfo data) {
        if (presenter.view != null) {
            presenter.view.showQnyInfo(data);
        }
    }

    /**
     * A message-only error hides loading without showing msg.
     */
    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        if (presenter.view != null) {
            presenter.view.showError(msg);
            presenter.view.hideLoading();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void onFinished() {

    }
}
