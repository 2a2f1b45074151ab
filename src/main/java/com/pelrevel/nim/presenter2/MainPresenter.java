/*
 * Drives the main screen with six loaders. Each loader fires one RetrofitClient query, throttles
 * it, runs it on the IO scheduler, delivers it on the main thread, binds it to the lifecycle host
 * and passes the result to a callback that holds this presenter. The loaders are independent and
 * can be called in any order. The callbacks write to the presenter's inherited view field after a
 * null check. The menu, system info, time-red and sign-in loaders add a RetryWithDelay stage; the
 * unread and user info loaders do not.
 */
package com.pelrevel.nim.presenter2;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.favourable.view.MainView;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.ui.base.BasePresenter;
import framework.lifecycle.core.ActivityLifecycle;

public class MainPresenter extends BasePresenter<MainView> {
    public MainPresenter(ActivityLifecycle lifecycle, MainView view) {
        super(lifecycle, view);
    }

    /**
     * 加载图标菜单
     */
    public void loadTabMenu(String tab_type) {
        // tab_type goes both to the request and to MenuTabCallback, so the view is told which tab
        // the returned menu belongs to.
        RetrofitClient.getInstance()
                .queryUserMenu(tab_type)
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1500))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new MenuTabCallback(this, tab_type));
    }

    public void loadSystemInfo() {
        RetrofitClient.getInstance()
                .querySystemInfo()
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(3, 1500))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new SystemInfoCallback(this));
    }

    public void loadTimeRed() {
        RetrofitClient.getInstance()
                .queryTimeRedPacks()
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2,1500))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new TimeRedInfoCallback(this));
    }

    public void loadUnread() {
        // There is no retry stage here, so a failed unread-count request goes straight to
        // UnreadInfoCallback, whose failure handlers are empty.
        RetrofitClient.getInstance()
                .queryUnviewedCount()
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new UnreadInfoCallback(this));
    }


    public void loadUserInfo() {
        // The result goes to UserInfoSubscriber, not to UserInfoCallback, which is bound to
        // UserInfoPresenter instead.
        RetrofitClient.getInstance().queryUserCommonInfo()
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new UserInfoSubscriber(this));
    }


    public void loadSignInfo() {
        RetrofitClient.getInstance()
                .queryUserSignInInfo()
                .throttleFirst(2, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2,1500))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new SignInfoCallback(this));
    }
}
