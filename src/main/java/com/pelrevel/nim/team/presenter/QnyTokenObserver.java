/*
 * Passes upload info from getQnyInfo to a QnyResultView through showQnyResult. Failures hide the
 * loading that QnyTokenPresenter showed, and only onFailure also shows a message.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.api.result.entity.QNYInfo;
import com.pelrevel.nim.redpacket.view.QnyResultView;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class QnyTokenObserver extends BaseResultSubscriber<QNYInfo> {
    QnyTokenObserver(QnyTokenPresenter qnyTokenPresenter) {
        this.presenter = qnyTokenPresenter;
    }

    final QnyTokenPresenter presenter;

    /**
     * Nothing happens at start, because the presenter shows loading itself before subscribing.
     */
    @Override
    public void initView() {

    }

    /**
     * Success does not hide loading; only the failure callbacks do.
     */
    @Override
    public void onSuccess(QNYInfo qnyInfo) {
        if (null != presenter.view) {
            ((QnyResultView) presenter.view).showQnyResult(qnyInfo);
        }
    }

    @Override
    public void onFailure(String code, String message) {
        if (null != presenter.view) {
            ((QnyResultView) presenter.view).showErrorMessage(message);
            ((QnyResultView) presenter.view).hideLoading();
        }
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        // The error text is dropped, and the view only stops loading.
        if (null != presenter.view) {
            ((QnyResultView) presenter.view).hideLoading();
        }
    }

    @Override
    public void onFinished() {

    }
}
