package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.view.game.RedGameHelpView;

import java.util.concurrent.TimeUnit;

import app.ui.base.c_2;
import e.q.a.e_2;

public class GameHelpTypePresenter extends c_2<RedGameHelpView> {


    public GameHelpTypePresenter(
            e_2 lifecycleHost,
            RedGameHelpView vv
    ) {
        super(lifecycleHost, vv);
    }

    /**
     * Takes no arguments, so each call repeats the same request. Failures may be re-subscribed
     * through RetryWithDelay(3, 1500).
     */
    public void loadHelpTypes() {

        RetrofitClient.getApi().getGameHelpTypes()
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(3, 1500))
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                .compose(a.g())
                .subscribe(new GameHelpTypeCallback(this));
    }
}
