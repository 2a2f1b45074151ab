package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.GameXSummaryEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;

/**
 * Keeps its page so the summary is shown against the page that was requested.
 */
class GameXSummaryObserver extends BaseResultSubscriber<GameXSummaryEntity> {
    final GameXPresenter presenter;
    final int page;

    GameXSummaryObserver(GameXPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    /**
     * The single-argument onSuccess only clears loading; the data is shown by the overload that
     * has resultCount.
     */
    @Override
    public void onSuccess(GameXSummaryEntity data) {
        if (presenter.b != null) {
            presenter.b.hideLoading();
        }
    }

    @Override
    public void onSuccess(GameXSummaryEntity data, int resultCount) {
        if (presenter.b != null) {
            presenter.b.hideLoading();
            presenter.b.showXSummary(data, page, resultCount);
        }
    }

    @Override
    public void initView() {
        if (presenter.b != null) {
            presenter.b.showLoading();
        }
    }

    /**
     * onLoadFinish is called after every outcome, including errors.
     */
    @Override
    public void onFinished() {
        if (presenter.b != null) {
            presenter.b.hideLoading();
            presenter.b.onLoadFinish();
        }
    }


    @Override
    public void onErrorMessage(String msg) {
        if (presenter.b != null) {
            presenter.b.hideLoading();
            presenter.b.showXError(msg);
        }
    }

    /**
     * A failure shows the same message as an error message; the code argument is ignored.
     */
    @Override
    public void onFailure(String code, String msg) {
        if (presenter.b != null) {
            presenter.b.hideLoading();
            presenter.b.showXError(msg);
        }
    }
}
