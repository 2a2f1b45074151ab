package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;
import com.pelrevel.nim.favourable.view.RedPacketView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import e.q.a.e_2;

import java.util.concurrent.TimeUnit;

public class RedReceivePresenter extends BasePresenter<RedPacketView> {

    public RedReceivePresenter(e_2 mActivity, RedPacketView mView) {
        super(mActivity, mView);
    }

    /**
     * 领取红包
     */
    public void receiveRedPacket(String redPacketId) {
        RetrofitClient.getInstance()
                .receiveRedPacket(redPacketId)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1500))
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                .compose(provider.g())
                .subscribe(new ReceiveRedSubscriber(this));
    }

    /**
     * Fixed argument 10 and no retry, so a single error ends the load.
     */
    public void loadRedInList() {
        RetrofitClient.getInstance()
                .getRedInList(10)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                .compose(provider.g())
                .subscribe(new RedInListSubscriber(this));
    }

    /**
     * 加载定时红包
     */
    public void loadTimeRed() {
        RetrofitClient.getInstance()
                .getTimeRedInfo()
                .throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(4, 500))
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                .compose(provider.g())
                .subscribe(new TimeRedInfoSubscriber(this));
    }
}
