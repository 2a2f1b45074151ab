/*
 * Receives the captcha dialog's result on the forgot-password screen, asks the fragment to send
 * the SMS code for the stored mobile number, then closes the dialog.
 */
package com.pelrevel.nim.module.login.ui;

import com.pelrevel.nim.dialog.CaptchaHelper;

class ForgetPasswordCaptchaCallback implements CaptchaHelper.CaptchaCallback {
  final ForgetPasswordFragment fragment;

  final String mobile;

  final CaptchaHelper captchaHelper;

  ForgetPasswordCaptchaCallback(ForgetPasswordFragment fragment, String mobile,
      CaptchaHelper captchaHelper) {
    this.fragment = fragment;
    this.mobile = mobile;
    this.captchaHelper = captchaHelper;
  }

  @Override
  public void onCaptchaResult(String captchaCode, String captcha) {
    // The callback's two strings are passed in the opposite order, captcha before captchaCode,
    // followed by the mobile number.
    ForgetPasswordFragment.sendSmsCode(fragment, captcha, captchaCode, mobile);
    // The dialog is dismissed only after the send request has been handed off.
    captchaHelper.dismiss();
  }
}
