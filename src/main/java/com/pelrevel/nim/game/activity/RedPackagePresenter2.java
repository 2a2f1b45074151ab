/*
 * Backs the red-packet list screen with two calls on the same view. openRedPack enters a room by
 * id and reports through RedPackageOperateCallback. loadRedPackList fetches the game by id and
 * reports through RedPackageListCallback.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.view.game.RedPacketListView;

import java.util.concurrent.TimeUnit;

import app.ui.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

public class RedPackagePresenter2 extends BasePresenter<RedPacketListView> {

    public RedPackagePresenter2(LifecycleProvider lifecycleHost, RedPacketListView vv) {
        super(lifecycleHost, vv);
    }

    public void openRedPack(int id){

        // Same goInRoom endpoint as GameRedPackagePresenter.grabRedPackage, but it takes a bare id
        // and has no retry. A failure is reported once to the operate callback.
        RetrofitClient.getApi().goInRoom(id)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new RedPackageOperateCallback(this));
    }

    public void loadRedPackList(int id){
        // getGame is retried through RetryWithDelay via retryWhen. Results arrive on the main
        // thread and stop when lifecycleHost reaches its end event.
        RetrofitClient.getApi().getGame(id)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 500))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new RedPackageListCallback(this));
    }

}
