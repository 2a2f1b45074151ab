/*
 * Loads the data a UserGameView needs: rate and time for a user, the list of product types and
 * rates, the bet money list and the current user's common info. Each method starts its own request
 * on the IO scheduler, observes on the Android main thread, binds to the host lifecycle and routes
 * the result to its own observer; none of them retries.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.view.game.UserGameView;
import com.pelrevel.nim.net.RetrofitClient;
import framework.lifecycle.core.ActivityLifecycle;
import app.ui.base.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class GameRatePresenter extends BasePresenter<UserGameView> {

    public GameRatePresenter(ActivityLifecycle lifecycleHost, UserGameView view) {
        super(lifecycleHost, view);
    }

    public void loadGameRate(String userId) {
        // Throttles with a 1-second window, unlike the 2 seconds the other three methods use: only
        // the first emission in that window reaches RateAndTimeObserver.
        RetrofitClient.getApiService()
                .getIssueIdAndTime(userId)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new RateAndTimeObserver(this));
    }

    public void loadGameRateList(String userId) {
        RetrofitClient.getApiService()
                .getProTypeAndRate(userId)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new GameRateListObserver(this));
    }

    public void loadGameMoney() {
        RetrofitClient.getApiService()
                .selectBetMoneyList()
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new GameMoneyListObserver(this));
    }

    /**
     * Takes no user id; queryUserCommonInfo is called without arguments and the result goes to
     * UserInfoObserver2.
     */
    public void loadUserInfo() {
        RetrofitClient.getApiService()
                .queryUserCommonInfo()
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new UserInfoObserver2(this));
    }
}
