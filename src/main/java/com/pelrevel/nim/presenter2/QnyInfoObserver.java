/*
 * Handles the info response requested by SettingPresenter.loadInfo, which shows loading before
 * subscribing. On success the QNYInfo goes to the view. An error message only hides loading, while
 * a failure also shows its second string as a message.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.QNYInfo;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class QnyInfoObserver extends BaseResultSubscriber<QNYInfo> {
    final SettingPresenter presenter;

    QnyInfoObserver(SettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onErrorMessage(String paramString) {
        // The error text itself is not shown; only the loading indicator is cleared.
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onFailure(String paramString1, String paramString2) {
        if (presenter.view != null) {
            presenter.view.showMessage(paramString2);
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onSuccess(QNYInfo paramQNYInfo) {
        if (presenter.view != null) {
            presenter.view.showQnyInfo(paramQNYInfo);
        }
    }
}
