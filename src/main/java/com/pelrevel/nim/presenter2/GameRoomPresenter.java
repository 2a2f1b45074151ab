/*
 * Starts three network requests for a GameRedSummaryView screen and hands each result to its own
 * observer, which calls back into the view through this presenter. All three use one chain:
 * throttle, retry through RetryWithDelay, subscribe on the IO scheduler, deliver on the Android
 * main thread, and end with lifecycleHost's lifecycle. No call depends on another having run
 * first.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.favourable.view.GameRedSummaryView;

import app.ui.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class GameRoomPresenter extends BasePresenter<GameRedSummaryView> {
    /**
     * Page size sent only by loadGameSummary; the other two requests take no paging arguments.
     */
    private static final int COUNT = 6;

    public GameRoomPresenter(LifecycleProvider lifecycleHost, GameRedSummaryView gameRedSummaryView) {
        super(lifecycleHost, gameRedSummaryView);
    }

    public void loadGameSummary(String username, String giftId, String startTime, String endTime, String timestamp, final int page) {
        // throttleFirst acts within this one stream, and each call builds a new chain, so it does
        // not merge repeated calls. observeOn(mainThread) comes before the subscriber so its view
        // calls run on the UI thread. page and giftId also go to the observer along with the
        // request.
        RetrofitClient.getInstance().getRoomRedEnvelopeHall(username, giftId, startTime, endTime, timestamp, page, COUNT)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new GameRedSummaryObserver2(this, page, giftId));
    }

    public void loadRedSummary(String username) {
        RetrofitClient.getInstance().getRoomReceiveDetails(username)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new GameRedSummaryObserver(this));
    }

    public void loadGameRooms(String username) {
        RetrofitClient.getInstance().getRoomGames(username)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new GameRoomObserver(this));
    }
}
