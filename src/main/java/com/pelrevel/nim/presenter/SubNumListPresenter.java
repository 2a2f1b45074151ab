package com.pelrevel.nim.presenter;

import com.pelrevel.nim.contact.view.SubNumListView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import app.ui.base.c_2;
import e.q.a.e_2;

import java.util.concurrent.TimeUnit;

public class SubNumListPresenter extends c_2<SubNumListView> {

    /**
     * Sent as the size with every getSubNumList call. loadPage takes only the page number.
     */
    private static final int PAGE_SIZE = 100;

    public SubNumListPresenter(e_2 host, SubNumListView view) {
        super(host, view);
    }

    /**
     * page is passed through as given, with no bounds check here.
     */
    public void loadPage(int page) {
        RetrofitClient.getApi().getSubNumList(page, PAGE_SIZE)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(10, 500))
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                .compose(a.g())
                .subscribe(new SubNumListObserver(this));
    }
}
