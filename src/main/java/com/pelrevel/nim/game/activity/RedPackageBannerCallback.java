/*
 * Delivers the banner list requested by RedPackagePresenter: initView shows the loader, success
 * passes the list to showBannerList without the total, and failure or error call onBannerEmpty,
 * all skipped while the view is null.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.RedPackageGameBannerEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class RedPackageBannerCallback extends BaseListSubscriber<RedPackageGameBannerEntity> {
    final RedPackagePresenter presenter;

    RedPackageBannerCallback(RedPackagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        if (presenter.view!=null) {
            presenter.view.showLoading();
        }
    }

    @Override
    public void onSuccessList(List<RedPackageGameBannerEntity> entities, int total) {
        if (presenter.view!=null) {
            presenter.view.showBannerList(entities);
        }
    }


    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view!=null) {
            presenter.view.onBannerEmpty();
        }
    }

    /**
     * Nothing runs when the request finishes, so this class never calls hideLoading.
     */
    @Override
    public void onFinished() {
    }

    @Override
    public void onFailure(String code, String msg) {
        if (presenter.view!=null) {
            presenter.view.onBannerEmpty();
        }
    }
}
