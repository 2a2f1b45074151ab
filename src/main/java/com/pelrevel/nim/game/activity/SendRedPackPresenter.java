package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.view.game.SendRedPackView;

import java.util.concurrent.TimeUnit;

import app.ui.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

public class SendRedPackPresenter extends BasePresenter<SendRedPackView> {

    public SendRedPackPresenter(LifecycleProvider lifecycleHost, SendRedPackView view) {
        super(lifecycleHost, view);
    }

    /**
     * All amounts and options travel as strings, unchanged. A failed send is not retried, so a
     * request the server has already processed is never sent a second time.
     */
    public void sendRedPack(int gameId,String money,String number,String type,String wish,String password){
        RetrofitClient.getApi().sendGameRedPack(gameId, money, number, type,
                wish, password)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new SendRedPackCallback(this));
    }

}
