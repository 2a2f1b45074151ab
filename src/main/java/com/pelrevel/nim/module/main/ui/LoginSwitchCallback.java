/*
 * Callback for the login-switch request made from SplashActivity; only success has an effect,
 * writing the returned flag into shared preferences.
 */
package com.pelrevel.nim.module.main.ui;

import app.util.SpUtils;

import com.pelrevel.nim.api.result.entity.LoginSwitchEntity;
import com.pelrevel.nim.callback.BaseResultSubscriber;

/**
 * Persists the server-side login-switch flag into shared preferences under
 * the {@code "loadLoginSwitch"} key.
 */
class LoginSwitchCallback extends BaseResultSubscriber<LoginSwitchEntity> {

    final SplashActivity activity;

    LoginSwitchCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initView() {}

    @Override
    public void onSuccess(LoginSwitchEntity data) {
        SpUtils.put(activity, "loadLoginSwitch", data.getIsOpenLoginSwitch());
    }

    /**
     * Failure and error callbacks leave any previously stored flag unchanged.
     */
    @Override
    public void onFailure(String errorCode, String errorMessage) {}

    @Override
    public void onErrorMessage(String message) {}

    @Override
    public void onFinished() {}
}
