package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.view.game.GetRedPackView;

import java.util.concurrent.TimeUnit;

import app.ui.base.c_2;
import e.q.a.e_2;

public class GetRedPackPresenter extends c_2<GetRedPackView> {

    public GetRedPackPresenter(e_2 lifecycleHost, GetRedPackView vv) {
        super(lifecycleHost, vv);
    }

    /**
     * There is no retryWhen, so a failed reward request is not issued again. Repeated calls each
     * build their own throttled chain.
     */
    public void loadRedPackReward(int id){

        RetrofitClient.getApi().getRedPack(id)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                .compose(a.g())
                .subscribe(new GetRedPackCallback(this));

    }

}
