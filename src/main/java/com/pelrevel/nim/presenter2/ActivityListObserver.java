/*
 * Receives one page of favourable-activity results for FavourableActivityPresenter and turns each
 * base-subscriber callback into calls on the presenter's view. It reads the view again on every
 * callback. The page number is fixed when the observer is built, so results are always shown
 * against the page that was requested. Every callback does nothing when the presenter has no view.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.FavourableActivityListEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class ActivityListObserver extends BaseListSubscriber<FavourableActivityListEntity> {
    final FavourableActivityPresenter presenter;
    /**
     * Page requested by loadPage, passed back with the results so the view can place them.
     */
    final int page;

    ActivityListObserver(FavourableActivityPresenter presenter, int paramInt) {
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
            presenter.view.showFavourableTip(paramString);
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onFailure(String paramString1, String paramString2) {
        if (presenter.view != null) {
            presenter.view.showFavourableTip(paramString2);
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
    public void onSuccessList(List<FavourableActivityListEntity> paramList, int paramInt) {
        if (presenter.view != null) {
            presenter.view.showFavourableActivities(paramList, page, paramInt);
            presenter.view.hideLoading();
        }
    }
}
