package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.view.game.GameHallView;
import app.ui.base.c_2;
import e.q.a.e_2;

import java.util.concurrent.TimeUnit;

public class GameHallPresenter extends c_2<GameHallView> {

    public GameHallPresenter(e_2 lifecycle, GameHallView view) {
        super(lifecycle, view);
    }

    /**
     * One request per call. throttleFirst drops repeat items within 2 seconds, and
     * RetryWithDelay(5,1000) is used here.
     */
    public void loadGameHall() {
        RetrofitClient.getApi().getGameHallList().throttleFirst(2,TimeUnit.SECONDS)
            .retryWhen(new RetryWithDelay(5,1000))
            .subscribeOn(g.a.m.b_2.b())
            .observeOn(g.a.a.b.b_2.a()).compose(a.g())
            .subscribe(new GameHallCallback(this));
    }
}
