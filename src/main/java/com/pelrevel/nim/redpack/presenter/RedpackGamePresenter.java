package com.pelrevel.nim.redpack.presenter;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.redpacket.view.TeamRedpackGameView;

public class RedpackGamePresenter extends e.o.a.b.c_2<TeamRedpackGameView> {
    public RedpackGamePresenter(e.q.a.e_2 lifecycleHost, TeamRedpackGameView view) {
        super(lifecycleHost, view);
    }

    public void loadRedpackGame(String gameId) {
        // retryWhen resubscribes to getRedpackGame each time RetryWithDelay's handler emits, so
        // one call here may send several requests.
        RetrofitClient.getInstance().getRedpackGame(gameId).retryWhen(new RetryWithDelay(5, 1000)).subscribeOn(g.a.m.b_2.b()).observeOn(g.a.a.b.b_2.a()).compose(a.g()).subscribe(new RedpackGameCallback(this));
    }
}
