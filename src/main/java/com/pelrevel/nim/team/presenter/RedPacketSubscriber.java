/*
 * Callbacks for sending a red packet. Each acts only while the presenter's RedPacketDetailView is
 * non-null. Start shows progress; success, server failures and error messages all hide it first,
 * and success then shows the returned RedPacketInfo.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.api.result.entity.RedPacketInfo;
import com.pelrevel.nim.redpacket.view.RedPacketDetailView;
import com.pelrevel.nim.callback.BaseResultMapSubscriber;

class RedPacketSubscriber extends BaseResultMapSubscriber<RedPacketInfo> {
    final RedPacketPresenter presenter;

    RedPacketSubscriber(RedPacketPresenter p) {
        this.presenter = p;
    }

    @Override
    public void initView() {
        if (this.presenter.view != null)
            ((RedPacketDetailView)this.presenter.view).showProgress();
    }

    @Override
    public void onSuccess(RedPacketInfo bankCards) {
        if (this.presenter.view != null) {
            ((RedPacketDetailView)this.presenter.view).hideProgress();
            ((RedPacketDetailView)this.presenter.view).showDetail(bankCards);
        }
    }

    @Override
    public void onFinished() {}

    @Override
    public void onErrorMessage(String errorMsg) {
        if (this.presenter.view != null)
            ((RedPacketDetailView)this.presenter.view).hideProgress();
    }

    @Override
    public void onFailure(String code, String msg, RedPacketInfo data) {
        if (this.presenter.view != null) {
            ((RedPacketDetailView)this.presenter.view).hideProgress();
            // Codes 3137 and 1025 both lead to showRefund with the data attached to the failure,
            // and any other code leads to showDetailError with the message; a null code would
            // throw NullPointerException here.
            if (code.equals("3137")) {
                ((RedPacketDetailView)this.presenter.view).showRefund(data);
            } else if (code.equals("1025")) {
                ((RedPacketDetailView)this.presenter.view).showRefund(data);
            } else {
                ((RedPacketDetailView)this.presenter.view).showDetailError(msg);
            }
        }
    }
}
