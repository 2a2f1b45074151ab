/*
 * Completes a phone-and-password login once the messaging SDK's login request reports back, using
 * the fragment, credentials, server login entity and user info captured at construction. onSuccess
 * saves the account, session and form values, then asks the presenter to load the menu tabs. Both
 * failure paths only show a toast. Every path first dismisses the fragment's loading indicator.
 */
package com.pelrevel.nim.module.login.ui;

import android.widget.Toast;

import app.util.SpUtils;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.api.result.entity.UserInfo;
import com.pelrevel.nim.core.GlobalState;
import com.pelrevel.nim.core.account.cache.LoginCache;
import com.pelrevel.nim.module.main.ui.UserManager;
import com.pelrevel.nim.account.LoginPresenter;

class LoginCallback2 implements RequestCallback<LoginInfo> {
    final LoginFragment fragment;
    final String phone;
    final String password;
    final LoginEntity entity;
    final UserInfo info;

    LoginCallback2(LoginFragment fragment, String phone, String password, LoginEntity entity, UserInfo info) {
        this.fragment = fragment;
        this.phone = phone;
        this.password = password;
        this.entity = entity;
        this.info = info;
    }

    @Override
    public void onSuccess(LoginInfo param) {
        fragment.dismissLoading();

        GlobalState.setAccount(phone);
        LoginCache.saveAccount(phone);
        LoginCache.savePassword(password);

        // Token and user info come from the server login entity captured earlier, not from the SDK
        // result parameter.
        UserManager.getInstance().saveLogin(entity.getToken(), entity.getUserInfo());

        // Reads the phone field's text at callback time, which can differ from the phone captured
        // at construction if the field was edited meanwhile.
        SpUtils.put(fragment.activity, "PHONE_KEY", fragment.mEtPhone.getText().toString());
        if (fragment.rememberPassword) {
            SpUtils.put(fragment.activity, "PWD_KEY", fragment.mEtPwd.getText().toString());
        } else {
            // Writes an empty string instead of leaving the key, so a previously remembered
            // password is overwritten when the option is off.
            SpUtils.put(fragment.activity, "PWD_KEY", "");
        }
        ((LoginPresenter) fragment.presenter).loadMenuTabs(info.getUserStar() + "");
    }

    @Override
    public void onFailed(int code) {
        fragment.dismissLoading();
        // Long toast that includes the numeric failure code from the SDK.
        Toast.makeText(fragment.context, "云消息登录失败" + code+"      请重试", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onException(Throwable exception) {
        fragment.dismissLoading();
        Toast.makeText(fragment.context, "云消息登录失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
