/*
 * Delivers one page of apply-record results from ApplyRecordPresenter.loadApplyRecords to that
 * presenter's view. It works like the activity-list observer but shows apply tips and apply
 * records. Each callback reaches the view through the presenter field and is skipped when no view
 * is attached.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.FavourableApplyRecordEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class ApplyRecordObserver extends BaseListSubscriber<FavourableApplyRecordEntity> {
    final ApplyRecordPresenter presenter;
    final int page;

    ApplyRecordObserver(ApplyRecordPresenter presenter, int paramInt) {
        this.presenter = presenter;
        this.page = paramInt;
    }

    @Override
    public void initView() {
        if (presenter.view != null) {
            presenter.view.onLoadFinish();
            presenter.view.showLoading();
        }
    }

    @Override
    public void onErrorMessage(String paramString) {
        if (presenter.view != null) {
            presenter.view.showApplyTip(paramString);
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onFailure(String paramString1, String paramString2) {
        // Only the second string reaches the view as the tip; the first is ignored.
        if (presenter.view != null) {
            presenter.view.showApplyTip(paramString2);
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onFinished() {
        if (presenter.view != null) {
            presenter.view.onLoadError();
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccessList(List<FavourableApplyRecordEntity> paramList, int paramInt) {
        if (presenter.view != null) {
            // The list and its count come from the base subscriber; the page is the one captured
            // at construction.
            presenter.view.showApplyRecords(paramList, page, paramInt);
            presenter.view.hideLoading();
        }
    }
}
