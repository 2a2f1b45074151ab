/*
 * Receives the captcha dialog's result on the register screen and, when a code was entered, asks
 * the fragment to send the SMS code for the stored mobile number, then closes the dialog.
 */
package com.pelrevel.nim.module.login.ui;

import android.text.TextUtils;

import com.pelrevel.nim.dialog.CaptchaHelper;

class RegisterCaptchaCallback implements CaptchaHelper.CaptchaCallback {
  final RegisterFragment fragment;

  final String mobile;

  final CaptchaHelper captchaHelper;

  RegisterCaptchaCallback(RegisterFragment fragment, String mobile, CaptchaHelper captchaHelper) {
    this.fragment = fragment;
    this.mobile = mobile;
    this.captchaHelper = captchaHelper;
  }

  @Override
  public void onCaptchaResult(String captchaCode, String captcha) {
    // An empty or null captchaCode shows a prompt and returns early, leaving the dialog open so
    // the user can retry.
    if (TextUtils.isEmpty(captchaCode)) {
      fragment.showMessage("请填写图形验证码");
      return;
    }
    // The two strings go to sendSmsCode in swapped order, captcha first.
    RegisterFragment.sendSmsCode(fragment, captcha, captchaCode, mobile);
    captchaHelper.dismiss();
  }
}
