package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.api.result.entity.RedPacketHeadInfo;
import com.pelrevel.nim.callback.BaseResultSubscriber;

/**
 * Handles the sent red packet header. No loading is shown, and only onFailure reports to
 * presenter.view while the error path is silent.
 */
class RedOutHeadObserver extends BaseResultSubscriber<RedPacketHeadInfo>{
    CustomerListPresenter presenter;
    RedOutHeadObserver(CustomerListPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RedPacketHeadInfo info) {
        if (presenter.view != null)
            presenter.view.showSentHead(info);
    }

    @Override
    public void onFailure(String code ,String message) {
        if(presenter.view != null)
            presenter.view.showMessage(message);
    }

    @Override
    public void onErrorMessage(String message) {

    }

    @Override
    public void initView(){

    }

    @Override
    public void onFinished(){

    }
}
