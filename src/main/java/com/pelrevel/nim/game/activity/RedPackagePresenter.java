/*
 * Loads the banner list and the game-type list for the red-package screen, each through its own
 * chain and callback, so the two requests are independent and may finish in any order.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.view.game.RedPacketBannerView;
import app.ui.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

public class RedPackagePresenter extends BasePresenter<RedPacketBannerView> {

    public RedPackagePresenter(LifecycleProvider lifecycle, RedPacketBannerView view) {
        super(lifecycle, view);
    }

    public void loadRedPackageBanners() {
        // Both chains retry with RetryWithDelay(10,500), run on the io scheduler, deliver on the
        // main thread and stop with the host lifecycle; throttleFirst keeps only the first
        // emission in any two-second window.
        RetrofitClient.getApi().getGameBanners().throttleFirst(2, TimeUnit.SECONDS)
            .retryWhen(new RetryWithDelay(10,500)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(lifecycleHost.bindToLifecycle())
            .subscribe(new RedPackageBannerCallback(this));
    }

    public void loadRedPackageTypes() {
        RetrofitClient.getApi().getGameTypes().throttleFirst(2, TimeUnit.SECONDS)
            .retryWhen(new RetryWithDelay(10,500)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(lifecycleHost.bindToLifecycle())
            .subscribe(new RedPackageTypeCallback(this));
    }
}
