package com.pelrevel.nim.redpack.presenter;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.redpacket.view.TeamMineClearanceView;

import java.util.concurrent.TimeUnit;

public class MineClearancePresenter extends e.o.a.b.c_2<TeamMineClearanceView> {
    public MineClearancePresenter(e.q.a.e_2 lifecycleHost, TeamMineClearanceView view) {
        super(lifecycleHost, view);
    }

    public void loadMineClearanceDetail(String gameId) {
        // throttleFirst passes the first result and drops any further ones within 2 seconds of it.
        // The callback holds this presenter.
        RetrofitClient.getInstance().getMineClearanceDetail(gameId).throttleFirst(2, TimeUnit.SECONDS).subscribeOn(g.a.m.b_2.b()).observeOn(g.a.a.b.b_2.a()).compose(a.g()).subscribe(new MineClearanceCallback(this));
    }
}
