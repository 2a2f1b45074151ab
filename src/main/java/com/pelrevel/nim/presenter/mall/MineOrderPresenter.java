/*
 * Requests one page of shop orders of a given size and hands the result to a MineOrderSubscriber
 * bound to that page number.
 */
package com.pelrevel.nim.presenter.mall;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.favourable.view.MineOrderListView;
import app.ui.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

public class MineOrderPresenter extends BasePresenter<MineOrderListView> {

    public MineOrderPresenter(LifecycleProvider activityLifecycle, MineOrderListView view) {
        super(activityLifecycle, view);
    }

    public void loadMineOrders(String token, int page, int size) {
        // page and size go to getShopOrderList as given. Scheduling (IO, then main thread), the
        // two-second throttleFirst, RetryWithDelay(3, 1000) and bindToLifecycle match the other
        // mall presenters, and a new subscriber per call keeps each page number separate.
        RetrofitClient.getApi().getShopOrderList(page, size)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(3, 1000))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new MineOrderSubscriber(this, page));
    }
}
