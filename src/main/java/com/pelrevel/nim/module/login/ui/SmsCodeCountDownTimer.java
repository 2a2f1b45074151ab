package com.pelrevel.nim.module.login.ui;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Keeps the get-code button disabled for a minute after a code was sent, showing the seconds left.
 */
class SmsCodeCountDownTimer extends CountDownTimer {
    final TextView button;

    SmsCodeCountDownTimer(TextView button) {
        super(60 * 1000L, 1000L);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText((millisUntilFinished / 1000) + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText("获取验证码");
    }
}
