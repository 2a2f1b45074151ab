/*
 * Handles a captcha result by asking the fast-login fragment to send a phone code for the stored
 * account, then dismissing the captcha dialog.
 */
package com.pelrevel.nim.module.login.ui;

import com.pelrevel.nim.dialog.CaptchaHelper;

class FastLoginCallback implements CaptchaHelper.CaptchaCallback {
    final FastLoginFragment fragment;
    final String account;
    final CaptchaHelper dialog;

    FastLoginCallback(FastLoginFragment fragment, String account, CaptchaHelper dialog) {
        this.fragment = fragment;
        this.account = account;
        this.dialog = dialog;
    }

    @Override
    public void onCaptchaResult(String t, String v) {
        // The captcha values are passed as v first, then t, before the account.
        fragment.sendPhoneCode(v, t, account);
        dialog.dismiss();
    }
}
