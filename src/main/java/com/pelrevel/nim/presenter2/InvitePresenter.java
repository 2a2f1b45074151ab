/*
 * Drives the invite screen with two independent requests: the user's poster goes to
 * UserPosterSubscriber and the invitation record goes to InviteSubscriber, and each subscriber
 * updates this presenter's view. The two calls share no state and can be made in any order. Each
 * one is throttled, retried through RetryWithDelay, run on io and delivered on the main thread.
 */
package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;
import com.pelrevel.nim.favourable.view.InviteView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

public class InvitePresenter extends BasePresenter<InviteView> {

    public InvitePresenter(LifecycleProvider mActivity, InviteView mView) {
        super(mActivity, mView);
    }

    public void loadUserPoster() {
        RetrofitClient.getInstance()
                .getPosterInfo()
                .throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1500))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new UserPosterSubscriber(this));
    }

    /**
     * 加载邀请信息
     */
    public void loadInvite() {
        // Unlike the poster call, a failure here reaches InviteSubscriber, whose failure callbacks
        // leave the view unchanged.
        RetrofitClient.getInstance()
                .queryUserInvitations()
                .throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1500))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new InviteSubscriber(this));
    }
}
