/*
 * Collects the phone and SMS code for a password reset. Getting a code goes through a picture-code
 * dialog, and the dialog's callback uses sendSmsCode to make the server request. When the
 * presenter reports success through showLoading, the get-code button starts a countdown. next only
 * checks the input locally and passes phone and code on to ResetPwdFragment.
 */
package com.pelrevel.nim.module.login.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.pelrevel.nim.account.CodePresenter;
import com.pelrevel.nim.dialog.CaptchaHelper;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.ui.main.view.SplashView;

/**
 * 忘记密码, first step: phone and SMS code. ResetPwdFragment takes the new password, and the server
 * checks the code with it.
 */
public class ForgetPasswordFragment extends MvpFragment<CodePresenter> implements SplashView {

    EditText mEdtPhone;
    ImageView mIvClearPhone;
    EditText mEdtCode;
    ImageView mIvClearCode;
    TextView mBtnGetCode;
    Button mBtnNext;

    /**
     * At most one countdown runs: it is replaced on each sent code and cancelled with the view.
     */
    SmsCodeCountDownTimer countDownTimer;

    public static ForgetPasswordFragment newInstance() {
        return new ForgetPasswordFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forget_password;
    }

    @Override
    protected CodePresenter createPresenter() {
        return new CodePresenter(this, this);
    }

    @Override
    protected void initView() {
        // Sets the button's first state from the current inputs, which are normally empty, so it
        // starts disabled.
        updateNextState();
    }

    void onPhoneChanged(CharSequence s) {
        mIvClearPhone.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        updateNextState();
    }

    /**
     * The second input holds the SMS code.
     */
    void onPwdChanged(CharSequence s) {
        mIvClearCode.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        updateNextState();
    }

    private void updateNextState() {
        // Only checks that both are non-empty; next() checks the phone format.
        mBtnNext.setEnabled(!TextUtils.isEmpty(mEdtPhone.getText()) && !TextUtils.isEmpty(mEdtCode.getText()));
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                pop();
                break;
            case R.id.iv_clear_phone:
                mEdtPhone.setText("");
                break;
            case R.id.iv_clear_code:
                mEdtCode.setText("");
                break;
            case R.id.btn_get_code:
                getCode();
                break;
            case R.id.btn_next:
                next();
                break;
            default:
                break;
        }
    }

    private void getCode() {
        String phone = mEdtPhone.getText().toString().trim();
        // The full string must be 11 digits starting with 1, for example "12345678901".
        if (!phone.matches("1\\d{10}")) {
            showToast("请输入正确的手机号");
            return;
        }
        CaptchaHelper dialog = new CaptchaHelper(activity, null);
        // The phone captured here is the one the code goes to, even if the input changes while the
        // dialog is open.
        dialog.setCallback(new ForgetPasswordCaptchaCallback(this, phone, dialog));
        dialog.show();
    }

    /**
     * Asks the server to send the code, with the picture code's request id and text.
     */
    static void sendSmsCode(ForgetPasswordFragment fragment, String requestId, String captchaCode, String mobile) {
        fragment.presenter.submitCode(mobile, requestId, captchaCode);
    }

    private void next() {
        String phone = mEdtPhone.getText().toString().trim();
        String code = mEdtCode.getText().toString().trim();
        // The code is only checked for being non-empty; it is not checked against the server at
        // this step.
        if (!phone.matches("1\\d{10}")) {
            showToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        // Phone and code travel as arguments to the next screen.
        start(ResetPwdFragment.newInstance(phone, code));
    }

    /**
     * The presenter calls this once the server has sent the code: the button counts down.
     */
    @Override
    public void showLoading() {
        // Unlike the fast-login screen there is no flag, so every showLoading call is taken as a
        // sent code.
        showToast("验证码已发送");
        // Cancelling the old timer keeps two countdowns from writing to the same button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new SmsCodeCountDownTimer(mBtnGetCode);
        countDownTimer.start();
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown so it can't update the button after the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }
}
