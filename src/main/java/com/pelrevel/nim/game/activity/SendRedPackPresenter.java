package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.view.game.SendRedPackView;

import java.util.concurrent.TimeUnit;

import app.ui.base.c_2;
import e.q.a.e_2;

public class SendRedPackPresenter extends c_2<SendRedPackView> {

    public SendRedPackPresenter(e_2 lifecycleHost, SendRedPackView view) {
        super(lifecycleHost, view);
    }

    /**
     * All amounts and options travel as strings, unchanged. With retryWhen, a failed send may be
     * re-subscribed through RetryWithDelay(2, 1000), issuing the same request again.
     */
    public void sendRedPack(int gameId,String money,String number,String type,String wish,String password){
        RetrofitClient.getApi().sendRedPackage(gameId, money, number, type,
                wish, password)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1000))
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                .compose(a.g())
                .subscribe(new SendRedPackCallback(this));
    }

}
