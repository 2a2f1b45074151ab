package com.pelrevel.nim.redpack.presenter;

import com.pelrevel.nim.api.result.entity.TeamRedPackGameMineClearanceDetailEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;
import com.pelrevel.nim.redpacket.view.TeamMineClearanceView;

/**
 * Passes the clearance-detail request's outcome to presenter.b, cast to TeamMineClearanceView.
 * Every handler checks b for null first, so nothing reaches a view that is not there.
 */
class MineClearanceCallback extends BaseResultSubscriber<TeamRedPackGameMineClearanceDetailEntity> {
    final MineClearancePresenter presenter;

    MineClearanceCallback(MineClearancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        if (this.presenter.b != null) {
            ((TeamMineClearanceView) this.presenter.b).showLoading();
        }
    }

    @Override
    public void onSuccess(TeamRedPackGameMineClearanceDetailEntity t) {
        if (this.presenter.b != null) {
            ((TeamMineClearanceView) this.presenter.b).hideLoading();
            ((TeamMineClearanceView) this.presenter.b).showClearanceDetail(t);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        if (this.presenter.b != null) {
            ((TeamMineClearanceView) this.presenter.b).hideLoading();
            ((TeamMineClearanceView) this.presenter.b).showClearanceError(msg);
        }
    }

    @Override
    public void onErrorMessage(String message) {
        if (this.presenter.b != null) {
            ((TeamMineClearanceView) this.presenter.b).hideLoading();
            ((TeamMineClearanceView) this.presenter.b).showClearanceError(message);
        }
    }

    @Override
    public void onFinished() {
        if (this.presenter.b != null) {
            ((TeamMineClearanceView) this.presenter.b).hideLoading();
            ((TeamMineClearanceView) this.presenter.b).showEmptyDetail();
        }
    }
}
