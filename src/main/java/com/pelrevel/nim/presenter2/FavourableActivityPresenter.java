/*
 * Loads favourable activities page by page, twenty per page, and hands each response to an
 * ActivityListObserver that remembers which page was asked for.
 */
package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;
import com.pelrevel.nim.favourable.view.FavourableActivityView;
import com.pelrevel.nim.net.RetrofitClient;
import com.trello.rxlifecycle2.LifecycleProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class FavourableActivityPresenter extends BasePresenter<FavourableActivityView> {
    private static final int PAGE_SIZE = 20;

    public FavourableActivityPresenter(LifecycleProvider paramIActivityLifecycle, FavourableActivityView paramFavourableView) {
        super(paramIActivityLifecycle, paramFavourableView);
    }

    public void loadPage(int paramInt) {
        // The page number goes both to the query and to the observer, so a late response is still
        // shown under its own page. throttleFirst passes only the first emission in each
        // two-second window.
        RetrofitClient.getInstance().queryActivityList(paramInt, 20).throttleFirst(2L, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(lifecycleHost.bindToLifecycle()).subscribe(new ActivityListObserver(this, paramInt));
    }
}
