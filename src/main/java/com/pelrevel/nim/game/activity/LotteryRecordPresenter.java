/*
 * Requests lottery results for a sign and a type and hands them to LotteryRecordCallback.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.view.game.LotteryRecordView;
import app.ui.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

public class LotteryRecordPresenter extends BasePresenter<LotteryRecordView> {
    /**
     * Forty rows are asked for per request.
     */
    private static final int PAGE_SIZE = 40;

    public LotteryRecordPresenter(LifecycleProvider lifecycle, LotteryRecordView view) {
        super(lifecycle, view);
    }

    public void loadLotteryRecords(String sign, int type) {
        // This chain has no retryWhen, so a failed request is reported after one try, and its
        // throttle window is one second instead of two.
        RetrofitClient.getApi().getGameResult(sign,PAGE_SIZE,type)
            .throttleFirst(1,TimeUnit.SECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(lifecycleHost.bindToLifecycle())
            .subscribe(new LotteryRecordCallback(this,type));
    }
}
