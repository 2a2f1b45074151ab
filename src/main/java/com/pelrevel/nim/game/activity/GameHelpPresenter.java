/*
 * Requests help articles for one classify type and page, with a fixed page size, and routes them
 * to a GameHelpListCallback that remembers the page.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.view.game.GameHelpView;

import java.util.concurrent.TimeUnit;

import app.ui.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

public class GameHelpPresenter extends BasePresenter<GameHelpView> {

    /**
     * Page size sent with every query next to the caller's type and page.
     */
    private static final  int PAGE_SIZE=20;

    public GameHelpPresenter(
            LifecycleProvider lifecycleHost,
            GameHelpView vv
    ) {
        super(lifecycleHost, vv);
    }

    public void loadGameHelpList(int type, int page) {

        // Errors go through RetryWithDelay via retryWhen. The response is observed on the main
        // thread, and the subscription is disposed with lifecycleHost.
        RetrofitClient.getApi().queryArticlesByClassify(type, PAGE_SIZE, page)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1500))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new GameHelpListCallback(this, page));
    }
}
