/*
 * Handles the reply to sending a group red packet. It shows and hides the loading indicator, shows
 * the summary with the requested and returned counts, and shows any failure message as a red tip.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.GameRedSummaryEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class RedSendSubscriber extends BaseResultSubscriber<GameRedSummaryEntity> {
    final RedSendPresenter presenter;
    /**
     * The count requested by the caller, kept so it can be shown next to the count in the
     * response.
     */
    final int count;
    /**
     * Holds the room id passed in by RedSendPresenter.sendRedPacket, and is handed to the view
     * along with the summary.
     */
    final String tag;

    RedSendSubscriber(RedSendPresenter presenter, int count, String tag) {
        this.presenter = presenter;
        this.count = count;
        this.tag = tag;
    }

    @Override
    public void initView() {
        if (presenter.view != null) {
            presenter.view.showLoading();
        }
    }

    @Override
    public void onSuccess(GameRedSummaryEntity gameRedSummaryEntity) {
        // This callback only hides the indicator; the summary is shown only by onSuccessWithCount.
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccessWithCount(GameRedSummaryEntity gameRedSummaryEntity, int count) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showRedSummary(gameRedSummaryEntity, this.count, count, tag);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showRedTip(msg);
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showRedTip(msg);
        }
    }

    @Override
    public void onFinished() {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.onLoadFinish();
        }
    }
}
