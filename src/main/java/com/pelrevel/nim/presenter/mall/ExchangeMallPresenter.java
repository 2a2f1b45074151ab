/*
 * Requests one page of the goods list and passes the response to an ExchangeMallSubscriber created
 * for that page, so the view receives results tagged with the page it asked for.
 */
package com.pelrevel.nim.presenter.mall;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.favourable.view.ExchangeMallListView;
import app.ui.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

public class ExchangeMallPresenter extends BasePresenter<ExchangeMallListView> {

    public ExchangeMallPresenter(LifecycleProvider activityLifecycle, ExchangeMallListView view) {
        super(activityLifecycle, view);
    }

    public void loadExchangeMalls(String token, int page, int picLargeSpec) {
        // Each call builds its own subscriber, so overlapping requests for pages 1 and 2 each
        // report their own page number. picLargeSpec goes to getGoodsList unchanged. The chain
        // uses IO for the call and the main thread for callbacks, a two-second throttleFirst,
        // retries through RetryWithDelay(3, 1000), and lifecycle-bound disposal.
        RetrofitClient.getApi().getGoodsList(token, page, picLargeSpec)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(3, 1000))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new ExchangeMallSubscriber(this, page));
    }
}
