/*
 * Fetches the user's device status once per call and shows it through a DeviceStatusObserver.
 */
package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;
import com.pelrevel.nim.favourable.view.DeviceStatusView;
import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.trello.rxlifecycle2.LifecycleProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class DeviceStatusPresenter extends BasePresenter<DeviceStatusView> {
    public DeviceStatusPresenter(LifecycleProvider paramIActivityLifecycle, DeviceStatusView paramFavourableOverviewView) {
        super(paramIActivityLifecycle, paramFavourableOverviewView);
    }

    public void loadRedSummary() {
        // Unlike the list presenters, this one hands errors to RetryWithDelay, which decides
        // whether to resubscribe. The response is observed on the main thread, and the stream ends
        // at the lifecycle provider's bound event.
        RetrofitClient.getInstance().queryUserDeviceStatus().throttleFirst(2L, TimeUnit.SECONDS).retryWhen(new RetryWithDelay(200, 500)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(lifecycleHost.bindToLifecycle()).subscribe(new DeviceStatusObserver(this));
    }
}
