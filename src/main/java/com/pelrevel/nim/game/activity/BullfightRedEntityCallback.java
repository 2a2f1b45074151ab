/*
 * Feeds a BullfightRedEntity list into RedPakageGamePresenter's view. Each subscriber event maps
 * to a red-rain or bullfight view call rather than to loading indicators: initView calls
 * onRedRainEnd, success shows the "more" list with its total, failure and error both show the
 * red-rain panel, and onFinished calls onEmptyAll.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.BullfightRedEntity;
import com.pelrevel.nim.callback.BaseListSubscriber;

import java.util.List;

class BullfightRedEntityCallback extends BaseListSubscriber<BullfightRedEntity> {

    final RedPakageGamePresenter presenter;

    BullfightRedEntityCallback(RedPakageGamePresenter refer) {
        presenter=refer;
    }

    @Override
    public void onSuccessList(List<BullfightRedEntity> list, int total) {
        if (presenter.view != null) presenter.view.showBullfightMoreList(list, total);
    }

    @Override
    public void onFailure(String code, String message) {
        // Failure and error take the same path, so the view cannot tell a server failure code from
        // an error message here.
        if (presenter.view != null) presenter.view.showRedRainPanel();
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.view != null) presenter.view.showRedRainPanel();
    }

    @Override
    public void onFinished() {
        if (presenter.view != null) presenter.view.onEmptyAll();
    }

    @Override
    public void initView() {
        if (presenter.view != null) presenter.view.onRedRainEnd();
    }
}
