/*
 * Serves a LoginView with three requests: loading menu tabs for a tab type, sending a verification
 * code through sendSmsVerificationCode, and logging in through loginBySms. Each chain subscribes
 * on the IO scheduler and observes on the main thread; the menu load retries and ends with the
 * lifecycle host, while the code and login calls end at DESTROY_VIEW and have no retry.
 */
package com.pelrevel.nim.account;

import com.pelrevel.nim.net.RetrofitClient;
import com.pelrevel.nim.net.RetryWithDelay;
import com.pelrevel.nim.ui.main.view.LoginView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import app.ui.base.BasePresenter;
import app.util.ActivityStack;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RegisterPresenter extends BasePresenter<LoginView> {

    public RegisterPresenter(LifecycleProvider lifecycleHost, LoginView view) {
        super(lifecycleHost, view);
    }

    public void loadMenuTabs(String tabType) {
        RetrofitClient.getApi().queryUserMenu(
                tabType
        ).throttleFirst(2L, TimeUnit.SECONDS)
                .retryWhen(new RetryWithDelay(2, 1500))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindToLifecycle())
                .subscribe(new MenuTabSubscriber(this, tabType));
    }

    /**
     * The toast subscriber is built with the activity on top of ActivityStack when this method
     * runs, not when the response arrives.
     */
    public void submitRegister(String input1, String signature, String input2) {
        RetrofitClient.getApi().sendSmsVerificationCode(
                input1,
                signature,
                input2
        ).throttleFirst(3L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ProfileSubscriber(this,
                        ActivityStack.getInstance().getTopActivity()));
    }

    public void login(String input1, String input2, String signature, String input3) {
        // Argument order differs from the parameter order: loginBySms receives input1, input2, the
        // fixed "Android", then signature and input3.
        RetrofitClient.getApi().loginBySms(
                input1, input2, "Android", signature, input3
        ).throttleFirst(3L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new LoginSubscriber(this,
                        ActivityStack.getInstance().getTopActivity()));
    }
}
