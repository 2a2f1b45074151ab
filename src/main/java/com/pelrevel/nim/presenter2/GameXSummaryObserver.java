/*
 * Delivers one page of GameXPresenter's order summary to the view, together with the page that was
 * asked for and the server's result count. initView shows loading and every other callback hides
 * it. Errors of either kind go to showXError. Every view call is skipped while presenter.view is
 * null.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.GameXSummaryEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class GameXSummaryObserver extends BaseResultSubscriber<GameXSummaryEntity> {
    final GameXPresenter presenter;
    /**
     * The page is fixed when the observer is built, so each response reports the page its own
     * request asked for, even if another page was requested meanwhile.
     */
    final int page;

    GameXSummaryObserver(GameXPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(GameXSummaryEntity data) {
        // This callback only hides loading; the data reaches the view only through
        // onSuccessWithCount.
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccessWithCount(GameXSummaryEntity data, int resultCount) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showXSummary(data, page, resultCount);
        }
    }

    @Override
    public void initView() {
        if (presenter.view != null) {
            presenter.view.showLoading();
        }
    }

    @Override
    public void onFinished() {
        // Beyond hiding loading, onFinished also calls onLoadFinish, so the view's load state is
        // closed here.
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.onLoadFinish();
        }
    }


    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showXError(msg);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showXError(msg);
        }
    }
}
