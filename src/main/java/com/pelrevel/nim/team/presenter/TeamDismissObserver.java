/*
 * Reports the dismiss-team request to a TeamActionView. Loading is shown at start, and each result
 * callback hides it before showing the empty result or the failure text.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.redpacket.view.TeamActionView;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class TeamDismissObserver extends BaseResultSubscriber<EmptyData> {

    TeamDismissObserver(TeamDismissPresenter teamDismissPresenter) {
        this.presenter = teamDismissPresenter;
    }

    final TeamDismissPresenter presenter;


    @Override
    public void initView() {

        if (null != presenter.view) {
            ((TeamActionView) presenter.view).showLoading();
        }
    }

    @Override
    public void onSuccess(EmptyData emptyData) {
        // The EmptyData received is passed on to showEmptyResult.
        if (null != presenter.view) {
            ((TeamActionView) presenter.view).hideLoading();
            ((TeamActionView) presenter.view).showEmptyResult(emptyData);
        }
    }

    @Override
    public void onFailure(String code, String message) {
        // Both failure callbacks pass their text straight to showFailure.
        if (null != presenter.view) {
            ((TeamActionView) presenter.view).hideLoading();
            ((TeamActionView) presenter.view).showFailure(message);
        }
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        if (null != presenter.view) {
            ((TeamActionView) presenter.view).hideLoading();
            ((TeamActionView) presenter.view).showFailure(errorMessage);
        }
    }

    @Override
    public void onFinished() {
        // hideLoading is called here as well as in each result callback.
        if (null != presenter.view) {
            ((TeamActionView) presenter.view).hideLoading();
        }
    }
}
