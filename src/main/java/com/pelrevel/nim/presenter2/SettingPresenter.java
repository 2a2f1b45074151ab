/*
 * Runs two independent requests for a QnyInfoView. loadInfo fetches info for a QnyInfoObserver,
 * and submitRecharge posts a map through createOfflineAccountIn for a SubmitObserver2.
 */
package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;
import app.util.ActivityStack;
import com.pelrevel.nim.favourable.view.QnyInfoView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.trello.rxlifecycle2.LifecycleProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SettingPresenter extends BasePresenter<QnyInfoView> {
    public SettingPresenter(LifecycleProvider paramIActivityLifecycle, QnyInfoView paramQnyInfoView) {
        super(paramIActivityLifecycle, paramQnyInfoView);
    }

    public void loadInfo() {
        // Loading is shown before the request, and the observer hides it on error or failure. The
        // view is used without a null check, so one must be attached.
        view.showLoading();
        RetrofitClient.getInstance().getQnyInfo().throttleFirst(2L, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(lifecycleHost.bindToLifecycle()).subscribe(new QnyInfoObserver(this));
    }

    public void submitRecharge(Map<String, String> paramMap) {
        // The map is passed as is, errors go to RetryWithDelay with 2 and 500, and the top
        // activity is captured at call time.
        RetrofitClient.getInstance().createOfflineAccountIn(paramMap).throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 500))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new SubmitObserver2(this, ActivityStack.getInstance().getTopActivity()));
    }
}
