package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.view.game.BettingView;

import java.util.concurrent.TimeUnit;

import app.ui.base.c_2;
import e.q.a.e_2;

public class MyBettingPresenter extends c_2<BettingView> {

    public MyBettingPresenter(
            e_2 lifecycleHost, BettingView vv
    ) {
        super(lifecycleHost, vv);
    }

    /**
     * The page size is fixed at 20 here. On failure, retryWhen may re-subscribe through
     * RetryWithDelay(3, 1500), which repeats the request with the same name, page and gameId.
     */
    public void loadBettingList(String name, int page, int gameId) {

        RetrofitClient.getApi().getMyBettingList(name, 20, page, gameId)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(3, 1500))
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                .compose(a.g())
                .subscribe(new MyBettingCallback(this, page));
    }
}
