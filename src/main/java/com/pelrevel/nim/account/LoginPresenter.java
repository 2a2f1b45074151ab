/*
 * Serves the MainView with three requests: loading menu tabs for a platform, logging in by phone
 * with a verification code, and checking for an app update with ServerUrls.UPDATE_KEY. Every chain
 * subscribes on the IO scheduler and observes on the main thread; the login ends at the fragment's
 * DESTROY_VIEW event while the other two end with the lifecycle host.
 */
package com.pelrevel.nim.account;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.net.ServerUrls;
import com.pelrevel.nim.ui.main.view.MainView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import app.ui.base.BasePresenter;
import app.util.ActivityStack;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LoginPresenter extends BasePresenter<MainView> {

    public LoginPresenter(LifecycleProvider lifecycleHost, MainView view) {
        super(lifecycleHost, view);
    }

    public void loadMenuTabs(String platform) {
        RetrofitClient.getApi().queryUserMenu(
                platform
        ).throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1500))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new MenuTabSubscriber2(this, platform));
    }

    public void loginWithCode(String token, String key, String code, String code1) {
        // The platform argument is fixed to "Android". retryWhen sits before throttleFirst here,
        // so one throttle window spans all retry attempts, whereas in the other chains each
        // resubscription also restarts the throttle.
        RetrofitClient.getApi().loginByPhone(
                token, key, "Android", code, code1
        ).retryWhen(new RetryWithDelay(3, 1000))
                .throttleFirst(3L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new LoginWithCodeSubscriber(this,
                        ActivityStack.getInstance().getTopActivity()));
    }

    public void loadCheckUpdate() {
        // The second argument is the fixed string "1"; results go to CheckUpdateSubscriber, which
        // leaves failures without any view change.
        RetrofitClient.getApi().checkAppUpdate(
                ServerUrls.UPDATE_KEY,
                "1"
        ).throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1500))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new CheckUpdateSubscriber(this));
    }
}
