/*
 * Passes the payment-channel list from PayPresenter.loadPassages to the AmountLimitView. Failure
 * and error both show one fixed Chinese message, saying the channels could not be fetched and the
 * user should top up later, and ignore the server's text.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.api.result.entity.PayPassage;
import com.pelrevel.nim.callback.BaseListSubscriber;
import com.pelrevel.nim.favourable.view.AmountLimitView;

import java.util.List;

class PayPassageSubscriber extends BaseListSubscriber<PayPassage> {
    final PayPresenter presenter;

    PayPassageSubscriber(PayPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void initView() { }

    @Override
    public void onSuccessList(List<PayPassage> data, int totalSize) {
        // Only the list reaches showPayPassages; totalSize is ignored.
        if(presenter.view != null) ((AmountLimitView) presenter.view).showPayPassages(data);
    }

    @Override
    public void onFailure(String errCode, String errMsg) {
        if(presenter.view != null) ((AmountLimitView) presenter.view).showError("获取支付通道异常，请稍后再充值");

    }

    @Override
    public void onErrorMessage(String errMsg) {
        if(presenter.view != null) ((AmountLimitView) presenter.view).showError("获取支付通道异常，请稍后再充值");

    }

    @Override
    public void onFinished() {

    }

}
