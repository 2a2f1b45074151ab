package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.view.game.RedPacketBannerView;
import app.ui.base.c_2;
import e.q.a.e_2;

import java.util.concurrent.TimeUnit;

/**
 * Banners and types load as two independent requests with separate callbacks, so either list can
 * arrive first or fail alone.
 */
public class RedPackagePresenter extends c_2<RedPacketBannerView> {

    public RedPackagePresenter(e_2 lifecycle, RedPacketBannerView view) {
        super(lifecycle, view);
    }

    public void loadRedPackageBanners() {
        // Uses RetryWithDelay(10,500) here, rather than the (3,1500) of the article and square
        // requests.
        RetrofitClient.getApi().getRedPackageGameBanners().throttleFirst(2, TimeUnit.SECONDS)
            .retryWhen(new RetryWithDelay(10,500)).subscribeOn(g.a.m.b_2.b())
            .observeOn(g.a.a.b.b_2.a()).compose(a.g())
            .subscribe(new RedPackageBannerCallback(this));
    }

    public void loadRedPackageTypes() {
        RetrofitClient.getApi().getRedPackageGameTypes().throttleFirst(2, TimeUnit.SECONDS)
            .retryWhen(new RetryWithDelay(10,500)).subscribeOn(g.a.m.b_2.b())
            .observeOn(g.a.a.b.b_2.a()).compose(a.g())
            .subscribe(new RedPackageTypeCallback(this));
    }
}
