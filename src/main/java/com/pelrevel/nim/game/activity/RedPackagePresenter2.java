package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.view.game.RedPacketListView;

import java.util.concurrent.TimeUnit;

import app.ui.base.c_2;
import e.q.a.e_2;

public class RedPackagePresenter2 extends c_2<RedPacketListView> {

    public RedPackagePresenter2(e_2 lifecycleHost, RedPacketListView vv) {
        super(lifecycleHost, vv);
    }

    /**
     * Calls the same grabRedPackage endpoint as GameRedPackagePresenter, but reports through
     * RedPackageOperateCallback. It has no retry, so a failed open is not repeated.
     */
    public void openRedPack(int id){

        RetrofitClient.getApi().grabRedPackage(id)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                .compose(a.g())
                .subscribe(new RedPackageOperateCallback(this));
    }

    /**
     * Uses getRedPackageList like loadGameInfo does, here with RetryWithDelay(2, 500) on failure.
     */
    public void loadRedPackList(int id){
        RetrofitClient.getApi().getRedPackageList(id)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 500))
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                .compose(a.g())
                .subscribe(new RedPackageListCallback(this));
    }

}
