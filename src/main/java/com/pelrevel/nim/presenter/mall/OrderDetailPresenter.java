/*
 * Loads the order list for one order id and hands it to an OrderDetailSubscriber, which reports to
 * a MineOrderPageView.
 */
package com.pelrevel.nim.presenter.mall;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.favourable.view.MineOrderPageView;
import app.ui.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

public class OrderDetailPresenter extends BasePresenter<MineOrderPageView> {

    public OrderDetailPresenter(LifecycleProvider activityLifecycle, MineOrderPageView view) {
        super(activityLifecycle, view);
    }

    public void loadOrderDetail(String token, String orderId) {
        // orderId goes to getShopOrderDetail as given. The IO and main-thread scheduling,
        // two-second throttling, RetryWithDelay(3, 1000) retry and lifecycle binding are the same
        // as in the other mall presenters.
        RetrofitClient.getApi().getShopOrderDetail(orderId)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(3, 1000))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new OrderDetailSubscriber(this));
    }
}
