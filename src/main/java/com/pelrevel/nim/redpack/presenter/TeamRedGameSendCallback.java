/*
 * Turns the outcome of a send request into view updates. initView shows the loader, and success
 * hides it and shows the send result. Failure and error hide it and show the message through
 * showGameMessage, and onFinished hides it once more.
 */
package com.pelrevel.nim.redpack.presenter;

import com.pelrevel.nim.api.result.entity.TeamRedGameSendRedPackageEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;
import com.pelrevel.nim.redpacket.view.TeamRedGameView;

/**
 * Reports the send result to presenter.view, cast to TeamRedGameView. Every handler does nothing when
 * view is null.
 */
class TeamRedGameSendCallback extends BaseResultSubscriber<TeamRedGameSendRedPackageEntity> {
    /**
     * The presenter whose view is read at each callback.
     */
    final TeamRedGamePresenter presenter;

    TeamRedGameSendCallback(TeamRedGamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        if (this.presenter.view != null) {
            ((TeamRedGameView) this.presenter.view).showLoading();
        }
    }

    @Override
    public void onSuccess(TeamRedGameSendRedPackageEntity t) {
        if (this.presenter.view != null) {
            ((TeamRedGameView) this.presenter.view).hideLoading();
            ((TeamRedGameView) this.presenter.view).showSendResult(t);
        }
    }

    /**
     * The code is discarded; msg alone is shown.
     */
    @Override
    public void onFailure(String code, String msg) {
        if (this.presenter.view != null) {
            ((TeamRedGameView) this.presenter.view).hideLoading();
            ((TeamRedGameView) this.presenter.view).showGameMessage(msg);
        }
    }

    @Override
    public void onErrorMessage(String message) {
        if (this.presenter.view != null) {
            ((TeamRedGameView) this.presenter.view).hideLoading();
            ((TeamRedGameView) this.presenter.view).showGameMessage(message);
        }
    }

    /**
     * Calls hideLoading again after the outcome handlers, so the view sees it twice when both run.
     */
    @Override
    public void onFinished() {
        if (this.presenter.view != null) {
            ((TeamRedGameView) this.presenter.view).hideLoading();
        }
    }
}
