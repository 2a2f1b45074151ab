/*
 * Fetches the user's common info on each loadUserInfo call and routes it to UserInfoCallback,
 * which shows it on the UserInfoView.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.favourable.view.UserInfoView;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.ui.base.BasePresenter;
import framework.lifecycle.core.ActivityLifecycle;

public class UserInfoPresenter extends BasePresenter<UserInfoView> {
    public UserInfoPresenter(ActivityLifecycle lifecycle, UserInfoView view) {
        super(lifecycle, view);
    }

    public void loadUserInfo() {
        // No retry stage is added, and throttleFirst drops any further emission within two seconds
        // of the first.
        RetrofitClient.getInstance().queryUserCommonInfo()
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new UserInfoCallback(this));
    }
}
