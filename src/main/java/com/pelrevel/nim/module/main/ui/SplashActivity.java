/*
 * Both Rx chains work on the io scheduler, deliver on the main thread and are bound to this
 * activity's lifecycle, so they stop when the activity is destroyed. What their results do is left
 * to LoginSwitchCallback and SplashNavigationObserver.
 */
package com.pelrevel.nim.module.main.ui;

import android.content.Intent;
import android.os.Bundle;

import com.base.lib.util.StatusBarUtils;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.net.RetrofitClient;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 启动页: the launcher. The first start of the process shows the advertisement, which comes back
 * here; then the login switch is fetched and a countdown leads to {@link MainActivity}.
 */
public class SplashActivity extends RxAppCompatActivity {

    /**
     * Static, so it lasts as long as the process. The advertisement opens at most once per process
     * unless the process is restarted.
     */
    static boolean advertisementShown;

    /**
     * interval(0, 1 s) emits 0 at once and then one item per second. take(countdown + 1) keeps 0,
     * 1, 2 and 3, so the chain completes after about 3 seconds.
     */
    int countdown = 3;

    boolean isReLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setupSplash(this);
        setContentView(R.layout.activity_splash);
        isReLogin = getIntent().getBooleanExtra("isReLogin", false);
        if (!advertisementShown && !isReLogin) {
            advertisementShown = true;
            startActivity(new Intent(this, AdvertisementActivity.class));
            finish();
            // Without this return, the finishing instance would still start the login switch
            // request and the countdown.
            return;
        }
        loadLoginSwitch();
        startCountdown();
    }

    private void loadLoginSwitch() {
        RetrofitClient.getApi().queryLoginSwitch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new LoginSwitchCallback(this));
    }

    private void startCountdown() {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .map(new SplashCountdownMapper(this))
                .take(countdown + 1)
                .subscribe(new SplashNavigationObserver(this));
    }
}
