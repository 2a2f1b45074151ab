/*
 * Feeds one lottery-record reply to LotteryRecordView: initView shows the loader, a list is shown
 * together with its requested type, onFinished hides the loader, and failure or error both switch
 * to onRecordEmpty, with every hook skipped while the view is null.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.LotteryRecordEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class LotteryRecordCallback extends BaseListSubscriber<LotteryRecordEntity> {
    final LotteryRecordPresenter presenter;
    /**
     * The type given to loadLotteryRecords, kept so it can be handed back to showLotteryRecords
     * along with the rows.
     */
    final int type;

    LotteryRecordCallback(LotteryRecordPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void initView() {
        if (presenter.view!=null) {
            presenter.view.showLoading();
        }
    }

    @Override
    public void onSuccessList(List<LotteryRecordEntity> entities, int total) {
        if (presenter.view!=null) {
            presenter.view.showLotteryRecords(entities,type,total);
        }
    }

    @Override
    public void onFinished() {
        if (presenter.view!=null) {
            presenter.view.hideLoading();
        }
    }


    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view!=null) {
            presenter.view.onRecordEmpty();
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        if (presenter.view!=null) {
            presenter.view.onRecordEmpty();
        }
    }
}
