package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;
import com.pelrevel.nim.favourable.view.HelpView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import e.q.a.e_2;

import java.util.concurrent.TimeUnit;

/**
 * Loads the help list. throttleFirst drops repeat emissions within 2 seconds, and errors are
 * retried with arguments (2, 1500).
 */
public class HelpPresenter extends BasePresenter<HelpView> {

    public HelpPresenter(e_2 mActivity, HelpView mView) {
        super(mActivity, mView);
    }

    public void loadHelp() {
        RetrofitClient.getInstance()
                .getHelpList()
                .throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1500))
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                .compose(provider.g())
                .subscribe(new HelpListSubscriber(this));
    }
}
