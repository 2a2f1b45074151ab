/*
 * Presenter for the friend-article screen, where each public method sends one request from
 * RetrofitClient.getApi() and subscribes a callback object built with this presenter. Every chain
 * applies throttleFirst over two seconds and retryWhen with RetryWithDelay(3,1500). It runs the
 * request on the io scheduler, delivers results on the Android main thread and is bound to the
 * host through lifecycleHost.bindToLifecycle(). Apart from PAGE_SIZE the class keeps no fields of
 * its own.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.view.game.FriendArticleView;
import app.ui.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

public class FriendArticlePresenter extends BasePresenter<FriendArticleView> {
    /**
     * Page size sent with every list request, so loadArticles(index) sends index and 20 as the two
     * list arguments.
     */
    private static final int PAGE_SIZE = 20;

    public FriendArticlePresenter(LifecycleProvider host, FriendArticleView view) {
        super(host, view);
    }

    public void loadArticles(int index) {
        // throttleFirst passes the first emission and drops any other within the next two seconds;
        // retryWhen sits below it, so each resubscription starts a fresh throttle window.
        RetrofitClient.getApi().getCircleArticleList(index,PAGE_SIZE).throttleFirst(2, TimeUnit.SECONDS)
            .retryWhen(new RetryWithDelay(3,1500)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(lifecycleHost.bindToLifecycle())
            .subscribe(new FriendArticleListSubscriber(this,index));
    }

    /**
     * Sends msg and pics to addCircleReply; in FriendArticleNewCallback only a success reaches the
     * view.
     */
    public void submitArticle(String msg, String pics) {
        RetrofitClient.getApi().addCircleReply(msg,pics).throttleFirst(2, TimeUnit.SECONDS)
            .retryWhen(new RetryWithDelay(3,1500)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(lifecycleHost.bindToLifecycle())
            .subscribe(new FriendArticleNewCallback(this));
    }

    /**
     * Calls deleteMoment with articleId and passes the reply to EmptyResultSubscriber.
     */
    public void loadArticleDetail(String articleId) {
        RetrofitClient.getApi().deleteMoment(articleId).throttleFirst(2, TimeUnit.SECONDS)
            .retryWhen(new RetryWithDelay(3,1500)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(lifecycleHost.bindToLifecycle())
            .subscribe(new EmptyResultSubscriber(this));
    }

    /**
     * Sends index and articleId, in that order, to setCirclePointRatio, and passes the reply to
     * FriendArticleAddSubscriber.
     */
    public void loadArticleComments(int index, String articleId) {
        RetrofitClient.getApi().setCirclePointRatio(index, articleId).throttleFirst(2, TimeUnit.SECONDS)
            .retryWhen(new RetryWithDelay(3,1500)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(lifecycleHost.bindToLifecycle())
            .subscribe(new FriendArticleAddSubscriber(this));
    }

    /**
     * Sends uid and flag to deleteCircleReply; FriendArticleUpdateSubscriber receives the reply.
     */
    public void followUser(String uid,String flag) {
        RetrofitClient.getApi().deleteCircleReply(uid,flag).throttleFirst(2, TimeUnit.SECONDS)
            .retryWhen(new RetryWithDelay(3,1500)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(lifecycleHost.bindToLifecycle())
            .subscribe(new FriendArticleUpdateSubscriber(this));
    }
}
