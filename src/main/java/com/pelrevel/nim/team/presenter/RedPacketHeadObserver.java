package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.api.result.entity.RedPacketHeadInfo;
import com.pelrevel.nim.callback.BaseResultSubscriber;

/**
 * Handles the received red packet header. It shows no loading, and only onFailure reports to
 * presenter.view; the other error path stays silent.
 */
class RedPacketHeadObserver extends BaseResultSubscriber<RedPacketHeadInfo> {
    RedInPresenter presenter;

    RedPacketHeadObserver(RedInPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RedPacketHeadInfo headInfo) {
        if (presenter.view != null)
            presenter.view.showReceivedHead(headInfo);
    }

    @Override
    public void onFailure(String code, String message) {
        if (presenter.view != null)
            presenter.view.showMessage(message);
    }

    @Override
    public void onErrorMessage(String message){

    }

    @Override
    public void initView(){
    }

    @Override
    public void onFinished(){

    }
}
