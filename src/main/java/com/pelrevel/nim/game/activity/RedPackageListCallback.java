/*
 * Hands the red-packet game list from RedPackagePresenter2 to its view. Loading is shown in
 * initView and hidden only on failure or error.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.RedPakageGameEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class RedPackageListCallback extends BaseListSubscriber<RedPakageGameEntity> {

    final RedPackagePresenter2 presenter;

    RedPackageListCallback(RedPackagePresenter2 refer) {
        presenter=refer;
    }

    @Override
    public void onSuccessList(List<RedPakageGameEntity> list, int total) {
        // On success the list and total go to showRedPackList; this callback does not call
        // hideLoading.
        if (presenter.view != null) presenter.view.showRedPackList(list, total);
    }

    @Override
    public void initView() {
        if (presenter.view != null) presenter.view.showLoading();
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onFailure(String code, String message) {
        if (presenter.view != null) presenter.view.hideLoading();
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view != null) presenter.view.hideLoading();
    }
}
