/*
 * Sends one string through the client's updateUserInfo call and reports success as a tip through a
 * DeleteObserver.
 */
package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;
import app.util.ActivityStack;
import com.pelrevel.nim.favourable.view.TipView;
import com.pelrevel.nim.net.RetrofitClient;
import com.trello.rxlifecycle2.LifecycleProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class ReportPresenter2 extends BasePresenter<TipView> {
    public ReportPresenter2(LifecycleProvider paramIActivityLifecycle, TipView paramTipView) {
        super(paramIActivityLifecycle, paramTipView);
    }

    /**
     * The same string is handed to the DeleteObserver, which shows it as the tip on success.
     */
    public void reportNotice(String paramString) {
        // The string goes in as the third argument with the others empty, and the throttle window
        // here is three seconds rather than two.
        RetrofitClient.getInstance()
                .updateUserInfo("", "", paramString, "")
                .throttleFirst(3L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // bound until the view is destroyed
                .compose(lifecycleHost.bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW))
                .subscribe(new DeleteObserver(this, ActivityStack.getInstance().getTopActivity(), paramString));
    }
}
