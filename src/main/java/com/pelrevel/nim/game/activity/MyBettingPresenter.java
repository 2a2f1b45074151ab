/*
 * Fetches one page of betting orders for a name and game and routes them to a MyBettingCallback
 * that carries the page.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.view.game.BettingView;

import java.util.concurrent.TimeUnit;

import app.ui.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

public class MyBettingPresenter extends BasePresenter<BettingView> {

    public MyBettingPresenter(
            LifecycleProvider lifecycleHost, BettingView vv
    ) {
        super(lifecycleHost, vv);
    }

    public void loadBettingList(String name, int page, int gameId) {

        // The literal 20 is sent as the page size. Errors go through RetryWithDelay via retryWhen,
        // and the response is observed on the main thread and disposed with the host's lifecycle.
        RetrofitClient.getApi().getOrderListByUserId(name, 20, page, gameId)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(3, 1500))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new MyBettingCallback(this, page));
    }
}
