package com.pelrevel.nim.presenter2;

import app.ui.base.BasePresenter;
import app.util.ActivityStack;
import com.pelrevel.nim.favourable.view.LoginView;
import com.pelrevel.nim.net.RetrofitClient;
import e.q.a.a.c_2;
import e.q.a.e_2;

import java.util.concurrent.TimeUnit;

/**
 * Login requests. Repeat taps within 3 seconds are dropped by throttleFirst.
 */
public class LoginPresenter extends BasePresenter<LoginView> {

    public LoginPresenter(e_2 mActivity, LoginView mView) {
        super(mActivity, mView);
    }

    /**
     * 登录
     */
    public void login(String account, String pwd, String verifyCode, String regId) {
        // There is no retry, so a failed login is never re-sent automatically. The platform is
        // always sent as "Android". The subscriber gets the activity on top of ActivityStack at
        // call time, not mActivity.
        RetrofitClient.getInstance()
                .login(account, pwd, "Android", verifyCode, regId)
                .throttleFirst(3L, TimeUnit.SECONDS)
                .subscribeOn(g.a.m.b_2.b())
                .observeOn(g.a.a.b.b_2.a())
                .compose(provider.a(c_2.DESTROY_VIEW))
                .subscribe(new LoginSubscriber(this, ActivityStack.getInstance().getTopActivity()));
    }
}
