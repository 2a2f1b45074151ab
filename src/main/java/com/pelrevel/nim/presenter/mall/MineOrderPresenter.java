package com.pelrevel.nim.presenter.mall;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.favourable.view.MineOrderListView;
import app.ui.base.c_2;
import e.q.a.e_2;

import java.util.concurrent.TimeUnit;

public class MineOrderPresenter extends c_2<MineOrderListView> {

    public MineOrderPresenter(e_2 activityLifecycle, MineOrderListView view) {
        super(activityLifecycle, view);
    }

    /**
     * page is sent to getMineOrderList together with size. It is also handed to the subscriber, so
     * the view gets back the page that was requested. Throttling comes before retry, as in the
     * other loaders.
     */
    public void loadMineOrders(String token, int page, int size) {
        RetrofitClient.getApi().getMineOrderList(page, size)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(3, 1000))
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                .compose(a.g())
                .subscribe(new MineOrderSubscriber(this, page));
    }
}
