/*
 * Requests upload info for an upload screen and hands it to QnyTokenObserver, which updates the
 * QnyResultView given at construction.
 */
package com.pelrevel.nim.team.presenter;

import com.pelrevel.nim.redpacket.view.QnyResultView;
import com.pelrevel.nim.net.RetrofitClient;

import java.util.concurrent.TimeUnit;

import app.ui.base.BasePresenter;
import framework.lifecycle.core.ActivityLifecycle;

public class QnyTokenPresenter extends BasePresenter<QnyResultView> {


    public QnyTokenPresenter(ActivityLifecycle activityLifecycle, QnyResultView qnyResultView) {
        super(activityLifecycle, qnyResultView);
    }

    /**
     * 获取七牛云Token
     */
    public void loadQnyTokenForUpload() {
        // Loading is shown directly on the view before the request starts, with no null check, so
        // view must be set when this is called.
        view.showLoading();
        RetrofitClient.getService().getQnyInfo()
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new QnyTokenObserver(this));
    }


}
