/*
 * Callbacks for a customer search. Each forwards to the presenter's RedPacketSubscribeView only
 * while that view is non-null. Start shows loading, success shows the entity with the type
 * captured at construction, and both failure paths show the error state.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.api.result.entity.CustomerAndSubscribleEntity;
import com.pelrevel.nim.redpacket.view.RedPacketSubscribeView;
import com.pelrevel.nim.callback.BaseResultSubscriber;

class CustomerSubscriber extends BaseResultSubscriber<CustomerAndSubscribleEntity> {
    final int type;

    final CustomerSubscribePresenter presenter;

    CustomerSubscriber(CustomerSubscribePresenter p, int type) {
        this.presenter = p;
        this.type = type;
    }

    @Override
    public void initView() {
        if (this.presenter.view != null)
            ((RedPacketSubscribeView)this.presenter.view).showLoading();
    }

    @Override
    public void onSuccess(CustomerAndSubscribleEntity bankCards) {
        if (this.presenter.view != null)
            ((RedPacketSubscribeView)this.presenter.view).showSubscribers(bankCards, this.type);
    }

    @Override
    public void onFailure(String code, String msg) {
        if (this.presenter.view != null)
            ((RedPacketSubscribeView)this.presenter.view).showError();
    }

    @Override
    public void onErrorMessage(String errorMsg) {
        if (this.presenter.view != null)
            ((RedPacketSubscribeView)this.presenter.view).showError();
    }

    @Override
    public void onFinished() {
        if (this.presenter.view != null)
            ((RedPacketSubscribeView)this.presenter.view).showEmpty();
    }
}
