package com.pelrevel.nim.presenter;

import com.pelrevel.nim.contact.view.SubNumView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import app.ui.base.c_2;
import e.q.a.e_2;

import java.util.concurrent.TimeUnit;

public class SubNumPresenter extends c_2<SubNumView> {

    public SubNumPresenter(e_2 host, SubNumView view) {
        super(host, view);
    }

    /**
     * Loading uses RetryWithDelay(1000, 500), while updateSubNum uses only (2, 500).
     */
    public void loadSubNum(String subNum) {
        RetrofitClient.getApi().getSubNumInfo(subNum)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(1000, 500))
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                .compose(a.g())
                .subscribe(new SubNumObserver(this));
    }

    /**
     * update is sent to the server and also passed as position, so showCount receives it on
     * success.
     */
    public void updateSubNum(String subNum, int update) {
        RetrofitClient.getApi().updateSubNum(subNum, update)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 500))
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                .compose(a.g())
                .subscribe(new SubNumUpdateObserver(this, e.o.a.e.j_2.e().b(), update));
    }
}
