/*
 * Fetches one goods entry by id and hands the response to a fresh ExchangeGoodsSubscriber, which
 * reports to the ExchangeMallView this presenter was built with.
 */
package com.pelrevel.nim.presenter.mall;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.favourable.view.ExchangeMallView;
import app.ui.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

public class ExchangeGoodsPresenter extends BasePresenter<ExchangeMallView> {

    public ExchangeGoodsPresenter(LifecycleProvider activityLifecycle, ExchangeMallView view) {
        super(activityLifecycle, view);
    }

    public void loadExchangeGoods(String token, int goodsId) {
        // The call runs on the IO scheduler and its callbacks on the Android main thread.
        // throttleFirst drops further emissions within two seconds of the first, and retryWhen
        // routes each failure through RetryWithDelay(3, 1000), so the subscriber sees an error
        // only once that handler stops. bindToLifecycle disposes the subscription when the
        // lifecycle provider ends.
        RetrofitClient.getApi().getGoodsById(token, goodsId)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(3, 1000))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new ExchangeGoodsSubscriber(this));
    }
}
