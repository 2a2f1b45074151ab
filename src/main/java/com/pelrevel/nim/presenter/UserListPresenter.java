package com.pelrevel.nim.presenter;

import com.pelrevel.nim.contact.view.BlackListView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import app.ui.base.c_2;
import e.q.a.e_2;

import java.util.concurrent.TimeUnit;

public class UserListPresenter extends c_2<BlackListView> {

    public UserListPresenter(e_2 host, BlackListView view) {
        super(host, view);
    }

    /**
     * throttleFirst keeps only the first emission in each two-second window. Failures pass through
     * RetryWithDelay(3, 1500).
     */
    public void loadUsers() {
        RetrofitClient.getApi().getBlackList()
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(3, 1500))
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                .compose(a.g())
                .subscribe(new UserListSubscriber(this));
    }
}
