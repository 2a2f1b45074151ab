package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;

/**
 * Used by openRedPack. Every outcome, including onFinished, calls hideOperating. Success carries
 * EmptyData, so the view only gets onRedPackListEmpty.
 */
class RedPackageOperateCallback extends BaseResultSubscriber<EmptyData> {

    final RedPackagePresenter2 presenter;

    RedPackageOperateCallback(RedPackagePresenter2 refer) {
        presenter=refer;
    }

    @Override
    public void initView() {
        if (presenter.b != null) presenter.b.showOperating();
    }

    @Override
    public void onSuccess(EmptyData result) {
        if (presenter.b != null) {
            presenter.b.onRedPackListEmpty();
            presenter.b.hideOperating();
        }
    }

    @Override
    public void onFailure(String code, String message) {
        if (presenter.b != null) {
            presenter.b.showErrorMessage(message);
            presenter.b.hideOperating();
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        if (presenter.b != null) {
            presenter.b.showErrorMessage(msg);
            presenter.b.hideOperating();
        }
    }

    @Override
    public void onFinished() {
        if (presenter.b != null) presenter.b.hideOperating();
    }
}
