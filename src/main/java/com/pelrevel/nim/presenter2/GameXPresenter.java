package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.favourable.view.GameXSummaryView;

import app.ui.base.c_2;
import e.q.a.e_2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Requests paged GameX summaries, COUNT items per page.
 */
public class GameXPresenter extends c_2<GameXSummaryView> {
    private static final int COUNT = 6;

    public GameXPresenter(e_2 lifecycleHost, GameXSummaryView gameXSummaryView) {
        super(lifecycleHost, gameXSummaryView);
    }

    /**
     * The page goes to both the request and GameXSummaryObserver, so the view receives it with the
     * data.
     */
    public void loadGameXSummary(String userName, String giftId, String startTime, String endTime, final int page) {
        RetrofitClient.getInstance().getGameXSummary(userName, giftId, startTime, endTime, page, COUNT)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1000))
                .subscribeOn(Schedulers.b())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(a.g())
                .subscribe(new GameXSummaryObserver(this, page));
    }
}
