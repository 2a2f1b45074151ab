/*
 * Sends a group red packet and loads the room's receive details for a GameRedSummaryDetailView.
 * sendRedPacket gives RedSendSubscriber the requested count and the room id so the reply can be
 * shown next to them. loadRedSummary routes its list to RedSummaryListSubscriber. Both requests
 * are throttled, retried, run on io and delivered on the main thread.
 */
package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;
import com.pelrevel.nim.favourable.view.GameRedSummaryDetailView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

public class RedSendPresenter extends BasePresenter<GameRedSummaryDetailView> {
    /**
     * Fixed value passed as the last argument of every getGroupRedEnvelopeHall call.
     */
    private static final int LIMIT = 6;

    public RedSendPresenter(LifecycleProvider mActivity, GameRedSummaryDetailView mView) {
        super(mActivity, mView);
    }

    public void sendRedPacket(String token, String roomId, String code, String tip, String money, int count) {
        // count is passed both to the request and to the subscriber, which later shows it beside
        // the count the response reports.
        RetrofitClient.getInstance()
                .getGroupRedEnvelopeHall(token, roomId, code, tip, money, count, LIMIT)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1000))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new RedSendSubscriber(this, count, roomId));
    }

    public void loadRedSummary(String token) {
        RetrofitClient.getInstance()
                .getRoomReceiveDetails(token)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1000))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new RedSummaryListSubscriber(this));
    }
}
