package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.view.game.GameHelpView;

import java.util.concurrent.TimeUnit;

import app.ui.base.c_2;
import e.q.a.e_2;

public class GameHelpPresenter extends c_2<GameHelpView> {

    /**
     * Sent as the size of every help page. loadGameHelpList passes the requested page to the
     * callback so results stay tied to it.
     */
    private static final  int PAGE_SIZE=20;

    public GameHelpPresenter(
            e_2 lifecycleHost,
            GameHelpView vv
    ) {
        super(lifecycleHost, vv);
    }

    public void loadGameHelpList(int type, int page) {

        RetrofitClient.getApi().getGameHelpList(type, PAGE_SIZE, page)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1500))
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                .compose(a.g())
                .subscribe(new GameHelpListCallback(this, page));
    }
}
