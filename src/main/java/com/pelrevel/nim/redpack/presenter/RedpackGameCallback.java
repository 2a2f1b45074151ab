/*
 * Routes the response of RedpackGamePresenter.loadRedpackGame to a TeamRedpackGameView. The loader
 * appears in initView and is hidden by success, failure or error before the game or the message is
 * shown.
 */
package com.pelrevel.nim.redpack.presenter;

import com.pelrevel.nim.api.result.entity.TeamRedpackGameEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;
import com.pelrevel.nim.redpacket.view.TeamRedpackGameView;

/**
 * Passes the game request's outcome to presenter.view and skips the view when view is null. The failure
 * code is not used; only the message is shown.
 */
class RedpackGameCallback extends BaseResultSubscriber<TeamRedpackGameEntity> {
    /**
     * The presenter holding the view, which is read on every callback rather than cached.
     */
    final RedpackGamePresenter presenter;

    RedpackGameCallback(RedpackGamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        if (this.presenter.view != null) {
            ((TeamRedpackGameView) this.presenter.view).showLoading();
        }
    }

    /**
     * The loader is hidden first, so the game is shown without it.
     */
    @Override
    public void onSuccess(TeamRedpackGameEntity t) {
        if (this.presenter.view != null) {
            ((TeamRedpackGameView) this.presenter.view).hideLoading();
            ((TeamRedpackGameView) this.presenter.view).showGame(t);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        if (this.presenter.view != null) {
            ((TeamRedpackGameView) this.presenter.view).hideLoading();
            ((TeamRedpackGameView) this.presenter.view).showGameError(msg);
        }
    }

    /**
     * The single-message error path is shown the same way as onFailure.
     */
    @Override
    public void onErrorMessage(String message) {
        if (this.presenter.view != null) {
            ((TeamRedpackGameView) this.presenter.view).hideLoading();
            ((TeamRedpackGameView) this.presenter.view).showGameError(message);
        }
    }

    @Override
    public void onFinished() {
        if (this.presenter.view != null) {
        }
    }
}
