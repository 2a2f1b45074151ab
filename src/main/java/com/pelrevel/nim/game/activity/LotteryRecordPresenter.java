package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.view.game.LotteryRecordView;
import app.ui.base.c_2;
import e.q.a.e_2;

import java.util.concurrent.TimeUnit;

public class LotteryRecordPresenter extends c_2<LotteryRecordView> {
    /**
     * Page size sent on every call, alongside sign and type.
     */
    private static final int PAGE_SIZE = 40;

    public LotteryRecordPresenter(e_2 lifecycle, LotteryRecordView view) {
        super(lifecycle, view);
    }

    /**
     * A 1-second throttle and no retryWhen, so a failed load is not resubscribed.
     */
    public void loadLotteryRecords(String sign, int type) {
        RetrofitClient.getApi().getLotteryRecords(sign,PAGE_SIZE,type)
            .throttleFirst(1,TimeUnit.SECONDS)
            .subscribeOn(g.a.m.b_2.b())
            .observeOn(g.a.a.b.b_2.a()).compose(a.g())
            .subscribe(new LotteryRecordCallback(this,type));
    }
}
