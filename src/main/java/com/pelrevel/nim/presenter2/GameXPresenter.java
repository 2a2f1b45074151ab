/*
 * Requests one page of X-game orders for a GameXSummaryView and delivers it through
 * GameXSummaryObserver. The chain matches the other presenters here: throttle, RetryWithDelay, IO
 * scheduler, main-thread delivery, and binding to lifecycleHost.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.favourable.view.GameXSummaryView;

import app.ui.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class GameXPresenter extends BasePresenter<GameXSummaryView> {
    private static final int COUNT = 6;

    public GameXPresenter(LifecycleProvider lifecycleHost, GameXSummaryView gameXSummaryView) {
        super(lifecycleHost, gameXSummaryView);
    }

    public void loadGameXSummary(String userName, String giftId, String startTime, String endTime, final int page) {
        // page goes both to the request and to the observer, which passes it to showXSummary with
        // the result count.
        RetrofitClient.getInstance().getXGameOrders(userName, giftId, startTime, endTime, page, COUNT)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new GameXSummaryObserver(this, page));
    }
}
