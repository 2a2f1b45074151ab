/*
 * Loads the user's sub-number list one page at a time and passes each response to
 * SubNumListObserver.
 */
package com.pelrevel.nim.presenter;

import com.pelrevel.nim.contact.view.SubNumListView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import app.ui.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

public class SubNumListPresenter extends BasePresenter<SubNumListView> {

    /**
     * A fixed page size sent with every request. For example, loadPage(2) asks for page 2 with
     * size 100.
     */
    private static final int PAGE_SIZE = 100;

    public SubNumListPresenter(LifecycleProvider host, SubNumListView view) {
        super(host, view);
    }

    /**
     * Each call starts a new request and a new observer. throttleFirst acts only within one
     * request's stream, so separate calls are not merged.
     */
    public void loadPage(int page) {
        RetrofitClient.getApi().queryUserSubNumList(page, PAGE_SIZE)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(10, 500))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new SubNumListObserver(this));
    }
}
