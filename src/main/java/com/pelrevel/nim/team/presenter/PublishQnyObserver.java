/*
 * Hands upload info from getQnyInfo to the QnyInfoView of PublishPresenter. On failure it shows
 * the message and hides the loading that loadQnyToken showed.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.api.result.entity.QNYInfo;
import com.pelrevel.nim.redpacket.view.QnyInfoView;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class PublishQnyObserver extends BaseResultSubscriber<QNYInfo> {
    PublishQnyObserver(PublishPresenter publishPresenter) {
        this.presenter = publishPresenter;
    }

    final PublishPresenter presenter;


    @Override
    public void initView() {

    }

    @Override
    public void onSuccess(QNYInfo qnyInfo) {
        if (null != presenter.view) {
            ((QnyInfoView) presenter.view).showQnyInfo(qnyInfo);
        }
    }

    @Override
    public void onFailure(String code, String message) {
        if (null != presenter.view) {
            ((QnyInfoView) presenter.view).showMessage(message);
            ((QnyInfoView) presenter.view).hideLoading();
        }
    }

    /**
     * The error text is not shown; only the loading indicator is hidden.
     */
    @Override
    public void onErrorMessage(String errorMessage) {

        if (null != presenter.view) {
            ((QnyInfoView) presenter.view).hideLoading();
        }
    }

    /**
     * Nothing happens on finish, so only the two failure callbacks hide loading.
     */
    @Override
    public void onFinished() {

    }
}
