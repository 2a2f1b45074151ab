/*
 * Loads the customer list for a BlackListView through queryCustomers and routes the response to
 * UserListSubscriber.
 */
package com.pelrevel.nim.presenter;

import com.pelrevel.nim.contact.view.BlackListView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import app.ui.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

public class UserListPresenter extends BasePresenter<BlackListView> {

    public UserListPresenter(LifecycleProvider host, BlackListView view) {
        super(host, view);
    }

    /**
     * The list is fetched on the io scheduler, retried through RetryWithDelay, delivered on the
     * main thread and dropped once the host's lifecycle ends the binding. throttleFirst lets only
     * the first emission in any two-second window through.
     */
    public void loadUsers() {
        RetrofitClient.getApi().queryCustomers()
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(3, 1500))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new UserListSubscriber(this));
    }
}
