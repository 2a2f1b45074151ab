/*
 * Drives a red packet game room view: it loads the chat records, the game config, the red rain
 * config and the game list, starts a game in a room and enters a game. Each method builds a new
 * request chain on the IO scheduler, delivers on the Android main thread, binds to the host
 * lifecycle and hands the result to an observer that writes to this presenter's view. Only the
 * chat list and the startGame call retry, through RetryWithDelay built from 5 and 1000.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.RedPakageGameEntity;
import com.pelrevel.nim.view.game.RedGameRoomView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import framework.lifecycle.core.ActivityLifecycle;
import app.ui.base.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class GameRedPackagePresenter2 extends BasePresenter<RedGameRoomView> {
    public GameRedPackagePresenter2(ActivityLifecycle lifecycle, RedGameRoomView view) {
        super(lifecycle, view);
    }

    /**
     * 聊天室红包记录
     */
    public void loadRedPackageList(String roomId, int page) {
        // The observer is GameChatListObserver, so the response is treated as chat records; page
        // goes to the service only and is not kept for the view.
        RetrofitClient.getApiService()
                .queryRedGameChatList(roomId, page)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(5, 1000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new GameChatListObserver(this));
    }

    /**
     * 红包配置
     */
    public void loadRedPackageConfig(int redPacketId) {
        RetrofitClient.getApiService()
                .selectGameConfig(redPacketId)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new GameRedPackageConfigObserver(this));
    }

    /**
     * Red rain config for one packet id, with no retry; RedRainConfigObserver sends failures to
     * showToast.
     */
    public void loadRedPackageStatus(int redPacketId) {
        RetrofitClient.getApiService()
                .queryRedPackRainConfig(redPacketId)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new RedRainConfigObserver(this));
    }

    /**
     * Calls startGame with the room id; GameChatActionObserver turns the outcome into onRoomStart,
     * onRoomEmpty or showRoomMessage.
     */
    public void loadRedPackageRecords(int roomId) {
        RetrofitClient.getApiService()
                .startGame(roomId)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(5, 1000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new GameChatActionObserver(this));
    }

    /**
     * 红包游戏列表
     */
    public void loadRedPackageGames(int id) {
        RetrofitClient.getApiService()
                .getGame(id)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new GameRedPackageListObserver(this));
    }

    /**
     * The entity goes to the observer as well as its id to goInRoom, because the response carries
     * EmptyData and the view needs the entity on success.
     */
    public void receiveRedPackage(RedPakageGameEntity entity) {
        RetrofitClient.getApiService()
                .goInRoom(entity.getId())
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new RedPakageGameActionObserver(this, entity));
    }
}
