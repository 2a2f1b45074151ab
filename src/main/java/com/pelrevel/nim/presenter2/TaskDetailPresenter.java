package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;
import com.pelrevel.nim.favourable.view.GameXTypeView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import e.q.a.e_2;

import java.util.concurrent.TimeUnit;

/**
 * Loads the XType list. throttleFirst passes only the first emission in each 2-second window. The
 * retry sits after it, so a retry resubscribes through a fresh throttle.
 */
public class TaskDetailPresenter extends BasePresenter<GameXTypeView> {
    private static final int LIMIT = 6;

    public TaskDetailPresenter(e_2 mActivity, GameXTypeView mView) {
        super(mActivity, mView);
    }

    public void loadXTypes() {
        RetrofitClient.getInstance()
                .getXTypes()
                .throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1000))
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                .compose(provider.g())
                .subscribe(new GameXTypeObserver(this));
    }
}
