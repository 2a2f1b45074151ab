package com.pelrevel.nim.redpack.presenter;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.redpacket.view.TeamRedGameView;

import java.util.concurrent.TimeUnit;

public class TeamRedGamePresenter extends e.o.a.b.c_2<TeamRedGameView> {
    public TeamRedGamePresenter(e.q.a.e_2 lifecycleHost, TeamRedGameView view) {
        super(lifecycleHost, view);
    }

    public void sendRedPackage(String corpId, String gameId, String total, String amount, String title, String password) {
        // throttleFirst sits upstream of retryWhen, so each retry resubscribes through it and
        // calls sendTeamRedPackage again with the same arguments.
        RetrofitClient.getInstance().sendTeamRedPackage(corpId, gameId, total, amount, title, password).throttleFirst(2, TimeUnit.SECONDS).retryWhen(new RetryWithDelay(2, 1000)).subscribeOn(g.a.m.b_2.b()).observeOn(g.a.a.b.b_2.a()).compose(a.g()).subscribe(new TeamRedGameSendCallback(this));
    }

    /**
     * Uses the same request and retry settings as RedpackGamePresenter but reports to
     * TeamRedGameView.
     */
    public void loadTeamRedpackGame(String gameId) {
        RetrofitClient.getInstance().getRedpackGame(gameId).retryWhen(new RetryWithDelay(5, 1000)).subscribeOn(g.a.m.b_2.b()).observeOn(g.a.a.b.b_2.a()).compose(a.g()).subscribe(new TeamRedpackGameCallback(this));
    }
}
