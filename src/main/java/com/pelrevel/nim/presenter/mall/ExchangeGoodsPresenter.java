package com.pelrevel.nim.presenter.mall;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.favourable.view.ExchangeMallView;
import app.ui.base.c_2;
import e.q.a.e_2;

import java.util.concurrent.TimeUnit;

public class ExchangeGoodsPresenter extends c_2<ExchangeMallView> {

    public ExchangeGoodsPresenter(e_2 activityLifecycle, ExchangeMallView view) {
        super(activityLifecycle, view);
    }

    /**
     * token and goodsId are both passed to getExchangeGoods. Throttling comes before retry, as in
     * the other mall loaders. The subscriber needs no page because ExchangeMallView takes only the
     * list.
     */
    public void loadExchangeGoods(String token, int goodsId) {
        RetrofitClient.getApi().getExchangeGoods(token, goodsId)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(3, 1000))
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                .compose(a.g())
                .subscribe(new ExchangeGoodsSubscriber(this));
    }
}
