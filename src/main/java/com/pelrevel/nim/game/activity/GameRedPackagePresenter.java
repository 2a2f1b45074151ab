/*
 * Drives the red-packet game chat screen. Each public method issues one API call and subscribes a
 * dedicated callback that holds this presenter. All calls run on the IO scheduler, are observed on
 * the main thread, are throttled with throttleFirst and end with the host's lifecycle. The calls
 * are independent, so they can be made in any order.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.api.result.entity.RedPakageGameEntity;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.view.game.RedGameChatView;

import java.util.concurrent.TimeUnit;

import app.ui.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

public class GameRedPackagePresenter extends BasePresenter<RedGameChatView> {

    public GameRedPackagePresenter(LifecycleProvider lifecycleHost, RedGameChatView view) {
        super(lifecycleHost, view);
    }

    /**
     * Only this call uses a 5-second throttle window and a RetryWithDelay; the token and identity
     * are passed through unchanged.
     */
    public void loadGameList(String token,int identity){

        RetrofitClient.getApi().queryRedGameChatList(token, identity)
                .throttleFirst(5, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1000))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new RedGameChatCallback(this));
    }

    /**
     * Despite the method name, this queries the red-rain configuration for the given package id;
     * the result goes to RedRainConfigCallback.
     */
    public void loadRedPackRecord(int redPackageId){

        RetrofitClient.getApi().queryRedPackRainConfig(redPackageId)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new RedRainConfigCallback(this));
    }

    /**
     * Fetches the game configuration for gameId via selectGameConfig and passes it to
     * RedPackageConfigCallback.
     */
    public void loadGameType(int gameId){

        RetrofitClient.getApi().selectGameConfig(gameId)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new RedPackageConfigCallback(this));
    }

    /**
     * Queries getGame for the given red-package id; the response goes to RedPackageGameCallback.
     */
    public void loadGameInfo(int redPakageId){


        RetrofitClient.getApi().getGame(redPakageId)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new RedPackageGameCallback(this));
    }

    /**
     * entity must be non-null, because its id is read before any request is made.
     */
    public void grabRedPackage(RedPakageGameEntity entity){
        // Only the id is sent to goInRoom. The whole entity is also handed to
        // RedPackageOpenCallback, so the result can be matched to the packet that was tapped.
        RetrofitClient.getApi().goInRoom(entity.getId())
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new RedPackageOpenCallback(this, entity));
    }


}
