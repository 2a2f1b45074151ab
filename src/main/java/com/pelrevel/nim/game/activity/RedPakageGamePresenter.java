/*
 * Drives a RedPacketGameView: it pages the sent red packets for a session, loads game and red rain
 * config, pages the detail of one packet, loads the game list and enters a game. Every method
 * builds a fresh chain that calls the API on the IO scheduler, observes on the Android main
 * thread, binds to the lifecycle host and subscribes a callback built with this presenter. The two
 * paged queries also retry through RetryWithDelay built from 5 and 1000; the others do not.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.RedPakageGameEntity;
import com.pelrevel.nim.view.game.RedPacketGameView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import framework.lifecycle.core.ActivityLifecycle;
import app.ui.base.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RedPakageGamePresenter extends BasePresenter<RedPacketGameView> {
    public RedPakageGamePresenter(ActivityLifecycle lifecycle, RedPacketGameView view) {
        super(lifecycle, view);
    }

    /**
     * 红包列表
     */
    public void loadRedPackageList(String sessionId, int page) {
        // sessionId and page go to querySendRedPackNNListPage; BullfightRedListCallback receives
        // the page of results.
        RetrofitClient.getApiService()
                .querySendRedPackNNListPage(sessionId, page)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(5, 1000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new BullfightRedListCallback(this));
    }

    /**
     * Same service call as GameRedPackagePresenter2.loadRedPackageConfig, but the result goes to
     * RedPackageConfigCallback2 for this view type.
     */
    public void loadRedPackageConfig(int redPacketId) {
        RetrofitClient.getApiService()
                .selectGameConfig(redPacketId)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new RedPackageConfigCallback2(this));
    }

    public void loadRedPackageStatus(int redPacketId) {
        RetrofitClient.getApiService()
                .queryRedPackRainConfig(redPacketId)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new RedRainConfigCallback2(this));
    }

    /**
     * 红包详情
     */
    public void loadRedPackageDetailList(String redPacketId, int page) {
        // redPacketId is a String here, while the config and status methods take an int id.
        RetrofitClient.getApiService()
                .querySendRedPackListPage(redPacketId, page)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(5, 1000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new BullfightRedEntityCallback(this));
    }

    /**
     * 红包游戏列表
     */
    public void loadRedPackageGames(int id) {
        // throttleFirst drops further emissions within 2 seconds of the first; no retry is
        // applied.
        RetrofitClient.getApiService()
                .getGame(id)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new RedPakageGameListObserver(this));
    }

    /**
     * Entering a game returns EmptyData, so the entity is handed to RedPakageGameDetailObserver,
     * which shows it once goInRoom succeeds.
     */
    public void receiveRedPackage(RedPakageGameEntity entity) {
        RetrofitClient.getApiService()
                .goInRoom(entity.getId())
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new RedPakageGameDetailObserver(this, entity));
    }
}
