/*
 * Runs the three square requests, which post a moment, check a permission type and load QNYInfo,
 * each with its own callback reporting to SquarePermissionView. A successful post makes
 * SquarePostCallback call onPermissionStart, so the post and permission steps can chain through
 * the view.
 */
package com.pelrevel.nim.game.activity;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.view.game.SquarePermissionView;
import app.ui.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

public class SquarePresenter extends BasePresenter<SquarePermissionView> {

    public SquarePresenter(LifecycleProvider lifecycle, SquarePermissionView view) {
        super(lifecycle, view);
    }

    public void sendSquarePost(String title, String thumb, int saveToLocal,
                               int saveToXcx, String filePaths) {
        // Same throttle, retry and thread setup as checkPermission; SquarePostCallback resets the
        // view and shows the loader at initView.
        RetrofitClient.getApi().addMoment(thumb,saveToLocal,saveToXcx,filePaths)
            .throttleFirst(2, TimeUnit.SECONDS)
            .retryWhen(new RetryWithDelay(3,1500)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(lifecycleHost.bindToLifecycle())
            .subscribe(new SquarePostCallback(this));
    }

    public void checkPermission(int type) {
        RetrofitClient.getApi().getSquarePermission(type).throttleFirst(2, TimeUnit.SECONDS)
            .retryWhen(new RetryWithDelay(3,1500)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(lifecycleHost.bindToLifecycle())
            .subscribe(new SquarePermissionCallback(this));
    }

    public void loadSquareInfo() {
        // This runs on the caller's thread before subscribing and has no null check, so view must
        // be non-null here, unlike in the callbacks.
        view.resetState();
        // No retryWhen here, so a failed info request reaches SquareInfoCallback after one try.
        RetrofitClient.getApi().getQnyInfo().throttleFirst(2, TimeUnit.SECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(lifecycleHost.bindToLifecycle())
            .subscribe(new SquareInfoCallback(this));
    }
}
