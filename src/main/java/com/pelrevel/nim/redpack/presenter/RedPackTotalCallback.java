/*
 * Handles the totals request from RedPackTotalPresenter. initView shows the loader, and success,
 * failure and error each hide it before showing the totals or the message.
 */
package com.pelrevel.nim.redpack.presenter;

import com.pelrevel.nim.api.result.entity.TeamRedPackTotalInfoEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;
import com.pelrevel.nim.redpacket.view.TeamRedPackTotalView;

/**
 * Shows the totals or an error on presenter.view. Every handler is skipped when view is null.
 */
class RedPackTotalCallback extends BaseResultSubscriber<TeamRedPackTotalInfoEntity> {
    /**
     * The owner of the view; each handler reads presenter.view when it is called.
     */
    final RedPackTotalPresenter presenter;

    RedPackTotalCallback(RedPackTotalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        if (this.presenter.view != null) {
            ((TeamRedPackTotalView) this.presenter.view).showLoading();
        }
    }

    /**
     * hideLoading comes before showTotalInfo, so the loader is gone when the totals appear.
     */
    @Override
    public void onSuccess(TeamRedPackTotalInfoEntity t) {
        if (this.presenter.view != null) {
            ((TeamRedPackTotalView) this.presenter.view).hideLoading();
            ((TeamRedPackTotalView) this.presenter.view).showTotalInfo(t);
        }
    }

    /**
     * The code argument is dropped; only msg is passed to showTotalError.
     */
    @Override
    public void onFailure(String code, String msg) {
        if (this.presenter.view != null) {
            ((TeamRedPackTotalView) this.presenter.view).hideLoading();
            ((TeamRedPackTotalView) this.presenter.view).showTotalError(msg);
        }
    }

    @Override
    public void onErrorMessage(String message) {
        if (this.presenter.view != null) {
            ((TeamRedPackTotalView) this.presenter.view).hideLoading();
            ((TeamRedPackTotalView) this.presenter.view).showTotalError(message);
        }
    }

    /**
     * Left empty: each outcome handler has already hidden the loader, so nothing remains to do
     * here.
     */
    @Override
    public void onFinished() {
    }
}
