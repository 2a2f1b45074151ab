/*
 * Carries the response of MineClearancePresenter.loadMineClearanceDetail to the view. initView
 * shows a loader, and then the detail or an error message is shown, each preceded by hiding the
 * loader.
 */
package com.pelrevel.nim.redpack.presenter;

import com.pelrevel.nim.api.result.entity.TeamRedPackGameMineClearanceDetailEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;
import com.pelrevel.nim.redpacket.view.TeamMineClearanceView;

/**
 * Passes the clearance-detail request's outcome to presenter.view, cast to TeamMineClearanceView.
 * Every handler checks b for null first, so nothing reaches a view that is not there.
 */
class MineClearanceCallback extends BaseResultSubscriber<TeamRedPackGameMineClearanceDetailEntity> {
    /**
     * The presenter whose view is read at every call rather than cached, so a view that is null at
     * that moment is skipped.
     */
    final MineClearancePresenter presenter;

    MineClearanceCallback(MineClearancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        if (this.presenter.view != null) {
            ((TeamMineClearanceView) this.presenter.view).showLoading();
        }
    }

    /**
     * Success, failure and error each hide the loader themselves rather than leaving it to
     * onFinished.
     */
    @Override
    public void onSuccess(TeamRedPackGameMineClearanceDetailEntity t) {
        if (this.presenter.view != null) {
            ((TeamMineClearanceView) this.presenter.view).hideLoading();
            ((TeamMineClearanceView) this.presenter.view).showClearanceDetail(t);
        }
    }

    /**
     * The failure code is dropped; only msg reaches showClearanceError.
     */
    @Override
    public void onFailure(String code, String msg) {
        if (this.presenter.view != null) {
            ((TeamMineClearanceView) this.presenter.view).hideLoading();
            ((TeamMineClearanceView) this.presenter.view).showClearanceError(msg);
        }
    }

    @Override
    public void onErrorMessage(String message) {
        if (this.presenter.view != null) {
            ((TeamMineClearanceView) this.presenter.view).hideLoading();
            ((TeamMineClearanceView) this.presenter.view).showClearanceError(message);
        }
    }

    @Override
    public void onFinished() {
        if (this.presenter.view != null) {
            ((TeamMineClearanceView) this.presenter.view).hideLoading();
            ((TeamMineClearanceView) this.presenter.view).showEmptyDetail();
        }
    }
}
