package com.pelrevel.nim.redpack.presenter;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.redpacket.view.TeamRedPackTotalView;

public class RedPackTotalPresenter extends e.o.a.b.c_2<TeamRedPackTotalView> {
    public RedPackTotalPresenter(e.q.a.e_2 lifecycleHost, TeamRedPackTotalView view) {
        super(lifecycleHost, view);
    }

    public void loadRedPackTotal(String accountId, String startTime, String endTime) {
        // startTime and endTime go to getRedPackTotal as given, with no check here. retryWhen
        // resubscribes through RetryWithDelay(5, 1000).
        RetrofitClient.getInstance().getRedPackTotal(accountId, startTime, endTime).retryWhen(new RetryWithDelay(5, 1000)).subscribeOn(g.a.m.b_2.b()).observeOn(g.a.a.b.b_2.a()).compose(a.g()).subscribe(new RedPackTotalCallback(this));
    }
}
