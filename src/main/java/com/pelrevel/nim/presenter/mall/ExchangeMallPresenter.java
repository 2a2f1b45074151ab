package com.pelrevel.nim.presenter.mall;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.favourable.view.ExchangeMallListView;
import app.ui.base.c_2;
import e.q.a.e_2;

import java.util.concurrent.TimeUnit;

public class ExchangeMallPresenter extends c_2<ExchangeMallListView> {

    public ExchangeMallPresenter(e_2 activityLifecycle, ExchangeMallListView view) {
        super(activityLifecycle, view);
    }

    /**
     * throttleFirst keeps the first emission and drops any others for 2 seconds. retryWhen comes
     * after it, so each retry resubscribes through the throttle. page also goes to the subscriber
     * for showExchangeMalls.
     */
    public void loadExchangeMalls(String token, int page, int picLargeSpec) {
        RetrofitClient.getApi().getExchangeMallList(token, page, picLargeSpec)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(3, 1000))
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                .compose(a.g())
                .subscribe(new ExchangeMallSubscriber(this, page));
    }
}
