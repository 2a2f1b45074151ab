package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.redpacket.view.RedPacketView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import app.ui.base.c_2;
import e.q.a.e_2;

import java.util.concurrent.TimeUnit;

public class RedPacketPresenter2 extends c_2<RedPacketView> {
    public RedPacketPresenter2(e_2 lifecycle, RedPacketView view) {
        super(lifecycle, view);
    }

    //获取红包信息
    public void loadRedPacket(String redPacketId) {
        // retryWhen resubscribes through RetryWithDelay on failure. The observer therefore sees an
        // error only after retrying gives up.
        RetrofitClient.getApi().getRedPacketInfo(redPacketId)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(3, 1000))
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                .compose(a.g())
                .subscribe(new RedPacketObserver(this));
    }
}
