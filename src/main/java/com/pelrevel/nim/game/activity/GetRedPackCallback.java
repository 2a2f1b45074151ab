/*
 * Shows the reward of one red packet on GetRedPackPresenter's view. initView shows loading and
 * resets the view, success shows the result, and failure or error mark the packet as empty.
 * onFinished calls onGetRedPackStart.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.GameGetRedPackEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class GetRedPackCallback extends BaseResultSubscriber<GameGetRedPackEntity> {

    final GetRedPackPresenter presenter;

    GetRedPackCallback(GetRedPackPresenter refer) {
        presenter=refer;
    }

    @Override
    public void initView() {
        if (presenter.view != null) {
            presenter.view.showLoading();
            // resetView runs right after loading is shown, so earlier result content is reset
            // before the new response arrives.
            presenter.view.resetView();
        }
    }

    @Override
    public void onSuccess(GameGetRedPackEntity result) {
        if (presenter.view != null) {
            presenter.view.showGetRedPackResult(result);
            // Success, failure and error each hide loading, and onFinished hides it again.
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onFailure(String code, String message) {
        if (presenter.view != null) {
            // Failure and error both map to onGetRedPackEmpty, and the code and message are not
            // shown.
            presenter.view.onGetRedPackEmpty();
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.onGetRedPackEmpty();
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onFinished() {
        if (presenter.view != null) {
            // onGetRedPackStart is tied to onFinished, not to success, so it does not depend on
            // the response having a result.
            presenter.view.onGetRedPackStart();
            presenter.view.hideLoading();
        }
    }
}
