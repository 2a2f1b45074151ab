package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;
import com.pelrevel.nim.favourable.view.HelpDetailView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import e.q.a.e_2;

import java.util.concurrent.TimeUnit;

/**
 * Loads one help entry by helpId. The retry policy resubscribes after throttleFirst, so each retry
 * passes a fresh 2-second throttle.
 */
public class HelpDetailPresenter extends BasePresenter<HelpDetailView> {

    public HelpDetailPresenter(e_2 mActivity, HelpDetailView mView) {
        super(mActivity, mView);
    }

    public void loadHelpDetail(String helpId) {
        RetrofitClient.getInstance()
                .getHelpDetail(helpId)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1500))
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                .compose(provider.g())
                .subscribe(new HelpInfoSubscriber(this));
    }
}
