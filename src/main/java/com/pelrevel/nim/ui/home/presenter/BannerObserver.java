package com.pelrevel.nim.ui.home.presenter;

import com.pelrevel.nim.api.result.entity.BannerInfo;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

/**
 * Delivers the banner list to HomePresenter's presenter.view and shows loading around the request.
 */
class BannerObserver extends BaseListSubscriber<BannerInfo> {
    final HomePresenter presenter;

    BannerObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * resultCount is not used; the banners are handed over exactly as received.
     */
    @Override
    public void onSuccessList(List<BannerInfo> data, int resultCount) {
        if (presenter.view != null) {
            presenter.view.showBanners(data);
        }
    }

    /**
     * Errors are dropped without a message; the loading indicator is still cleared in onFinished.
     */
    @Override
    public void onErrorMessage(String msg) {

    }

    @Override
    public void onFailure(String code, String msg) {

    }


    /**
     * Every callback checks presenter.view for null and skips the call when it is null.
     */
    @Override
    public void initView() {
        if (presenter.view != null) {
            presenter.view.showLoading();
        }
    }

    @Override
    public void onFinished() {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }
}
