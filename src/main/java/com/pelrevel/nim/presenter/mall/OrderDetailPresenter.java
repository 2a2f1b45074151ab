package com.pelrevel.nim.presenter.mall;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.favourable.view.MineOrderPageView;
import app.ui.base.c_2;
import e.q.a.e_2;

import java.util.concurrent.TimeUnit;

public class OrderDetailPresenter extends c_2<MineOrderPageView> {

    public OrderDetailPresenter(e_2 activityLifecycle, MineOrderPageView view) {
        super(activityLifecycle, view);
    }

    /**
     * orderId is the only argument passed to getOrderDetail. The subscriber carries no page, which
     * matches MineOrderPageView.showMineOrders(ts, total). The 2-second throttle comes before the
     * retry.
     */
    public void loadOrderDetail(String token, String orderId) {
        RetrofitClient.getApi().getOrderDetail(orderId)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(3, 1000))
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                .compose(a.g())
                .subscribe(new OrderDetailSubscriber(this));
    }
}
