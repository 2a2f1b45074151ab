/*
 * Requests apply records one page at a time and routes each response to an ApplyRecordObserver on
 * the main thread, bound to the lifecycle provider given at construction.
 */
package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;
import com.pelrevel.nim.favourable.view.FavourableApplyView;
import com.pelrevel.nim.net.RetrofitClient;
import com.trello.rxlifecycle2.LifecycleProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class ApplyRecordPresenter extends BasePresenter<FavourableApplyView> {
    private static final int PAGE_SIZE = 20;

    public ApplyRecordPresenter(LifecycleProvider paramIActivityLifecycle, FavourableApplyView paramFavourableApplyView) {
        super(paramIActivityLifecycle, paramFavourableApplyView);
    }

    public void loadApplyRecords(int paramInt1, int paramInt2) {
        // The first argument is the page and goes to both the query and the observer. The page
        // size is the literal 20, and the call runs on the io scheduler. Only the first emission
        // in any two-second window passes, and bindToLifecycle ends the stream at the matching
        // lifecycle event.
        RetrofitClient.getInstance().queryActivityApplyRecords(paramInt1, 20, paramInt2).throttleFirst(2L, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(lifecycleHost.bindToLifecycle()).subscribe(new ApplyRecordObserver(this, paramInt1));
    }
}
