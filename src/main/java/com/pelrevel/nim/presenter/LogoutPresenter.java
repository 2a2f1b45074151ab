package com.pelrevel.nim.presenter;

import com.pelrevel.nim.contact.view.ProgressView;
import com.pelrevel.nim.net.RetrofitClient;
import app.ui.base.c_2;
import e.q.a.e_2;

import java.util.concurrent.TimeUnit;

public class LogoutPresenter extends c_2<ProgressView> {

    public LogoutPresenter(e_2 host, ProgressView view) {
        super(host, view);
    }

    /**
     * This chain adds no retryWhen, so a failed logout is not retried. throttleFirst still
     * applies.
     */
    public void logout() {
        RetrofitClient.getApi().logout()
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                .compose(a.g())
                .subscribe(new LogoutObserver(this, e.o.a.e.j_2.e().b()));
    }
}
