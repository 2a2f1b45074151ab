/*
 * Observes a Boolean check, stores a signature on the LoginFragment from its result, then on
 * completion triggers the code login with the stored account and password.
 */
package com.pelrevel.nim.module.login.ui;

import app.util.AppInfoUtil;

import com.pelrevel.nim.account.LoginPresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LoginCallback implements Observer<Boolean> {
  final LoginFragment fragment;

  final String account;

  final String password;

  LoginCallback(LoginFragment fragment, String account, String password) {
    this.fragment = fragment;
    this.account = account;
    this.password = password;
  }

  @Override
  public void onNext(Boolean success) {
    if (success) {
      fragment.sign = AppInfoUtil.encrypt(fragment.salt);
    } else {
      fragment.sign = "";
    }
  }

  @Override
  public void onError(Throwable e) {
    fragment.sign = "";
  }

  @Override
  public void onComplete() {
    // Runs after onNext, so sign is already set; the fourth argument joins app key and app secret,
    // and any exception here is swallowed.
    try {
      if (fragment.presenter != null) {
        ((LoginPresenter) fragment.presenter).loginWithCode(account, password, fragment.sign, AppInfoUtil.getAppKey() + AppInfoUtil.getAppSecret());
      }
    } catch (Exception ex) {
    }
  }

  @Override
  public void onSubscribe(Disposable d) {
  }
}
