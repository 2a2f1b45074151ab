/*
 * Handles the response of loadTeamRedpackGame on the TeamRedGameView. initView shows the loader,
 * success hides it and shows the game info, and failure and error hide it and show the message
 * through showSendError.
 */
package com.pelrevel.nim.redpack.presenter;

import com.pelrevel.nim.api.result.entity.TeamRedpackGameEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;
import com.pelrevel.nim.redpacket.view.TeamRedGameView;

class TeamRedpackGameCallback extends BaseResultSubscriber<TeamRedpackGameEntity> {
    /**
     * The same presenter type as TeamRedGameSendCallback holds, so both callbacks drive one view.
     */
    final TeamRedGamePresenter presenter;

    TeamRedpackGameCallback(TeamRedGamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        if (this.presenter.view != null) {
            ((TeamRedGameView) this.presenter.view).showLoading();
        }
    }

    /**
     * hideLoading runs before showGameInfo, so the info is shown without the loader.
     */
    @Override
    public void onSuccess(TeamRedpackGameEntity t) {
        if (this.presenter.view != null) {
            ((TeamRedGameView) this.presenter.view).hideLoading();
            ((TeamRedGameView) this.presenter.view).showGameInfo(t);
        }
    }

    /**
     * Failures of this read go to showSendError, the same view method used for sending, and the
     * code is dropped.
     */
    @Override
    public void onFailure(String code, String msg) {
        if (this.presenter.view != null) {
            ((TeamRedGameView) this.presenter.view).hideLoading();
            ((TeamRedGameView) this.presenter.view).showSendError(msg);
        }
    }

    @Override
    public void onErrorMessage(String message) {
        if (this.presenter.view != null) {
            ((TeamRedGameView) this.presenter.view).hideLoading();
            ((TeamRedGameView) this.presenter.view).showSendError(message);
        }
    }

    @Override
    public void onFinished() {
        if (this.presenter.view != null) {
        }
    }
}
