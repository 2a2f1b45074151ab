/*
 * Collects the phone, SMS code and optional invite code for registration through InvitePresenter.
 * On start it asks for the registration settings, and showInviteInfo decides whether the invite
 * field shows and is required. Getting a code checks the phone and shows a picture-captcha dialog;
 * sendSmsCode is the static path to the presenter for the SMS request, and showLoading then starts
 * a 60-second countdown on the button. next checks the fields in order and asks the server to
 * verify them, and showShareDialog then opens PwdSetFragment with the three values.
 */
package com.pelrevel.nim.module.login.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.pelrevel.library.widget.aplhawidget.AlphaTextView;
import com.pelrevel.nim.account.InvitePresenter;
import com.pelrevel.nim.api.result.entity.InviteInfoEntity;
import com.pelrevel.nim.dialog.CaptchaHelper;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.ui.main.view.InviteView;

/**
 * 注册, first step: phone, SMS code and (when the server asks for one) an invite code. The server
 * checks them, then PwdSetFragment takes the password and creates the account.
 */
public class RegisterFragment extends MvpFragment<InvitePresenter> implements InviteView {

    EditText mEdtPhone;
    ImageView mIvClearPhone;
    EditText mEdtCode;
    ImageView mIvClearCode;
    TextView mBtnGetCode;
    EditText mEdtInviteCode;
    ImageView mIvClearInviteCode;
    AlphaTextView mTvUserAgreement;
    LinearLayout mLayoutWarnPhone;
    TextView mTvWarnPhone;
    LinearLayout mLayoutWarnCode;
    TextView mTvWarnCode;
    LinearLayout mLayoutWarnInviteCode;
    TextView mTvWarnInviteCode;
    Button mBtnNext;
    LinearLayout layout_invite_code;
    View line3;

    /**
     * Set from the server's registration settings: whether an invite code must be given.
     */
    boolean inviteRequired;
    /**
     * Holds the running countdown so that a new send, or the view being destroyed, can cancel it.
     */
    SmsCodeCountDownTimer countDownTimer;

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    protected InvitePresenter createPresenter() {
        return new InvitePresenter(this, this);
    }

    @Override
    protected void initView() {
        // Sets the next button from the fields' current text before any typing happens.
        updateNextState();
    }

    @Override
    protected void initData() {
        presenter.loadInviteInfo();
    }

    void onPhoneChanged(CharSequence s) {
        mIvClearPhone.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        // Editing a field hides its warning, so a message from checkPhone or next disappears as
        // soon as the user changes the input.
        mLayoutWarnPhone.setVisibility(View.GONE);
        updateNextState();
    }

    void onCodeChanged(CharSequence s) {
        mIvClearCode.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        mLayoutWarnCode.setVisibility(View.GONE);
        updateNextState();
    }

    void onInviteCodeChanged(CharSequence s) {
        mIvClearInviteCode.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        mLayoutWarnInviteCode.setVisibility(View.GONE);
        updateNextState();
    }

    private void updateNextState() {
        // Only phone and SMS code decide the button; the invite code is checked in next, and only
        // when required.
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
            case R.id.iv_clear_invite_code:
                mEdtInviteCode.setText("");
                break;
            case R.id.btn_get_code:
                getCode();
                break;
            case R.id.tv_user_agreement:
                start(AgreementFragment.newInstance());
                break;
            case R.id.btn_next:
                next();
                break;
            default:
                break;
        }
    }

    private boolean checkPhone(String phone) {
        // The phone must be 1 followed by ten digits. On failure the warning shows under the field
        // and false tells the caller to stop.
        if (!phone.matches("1\\d{10}")) {
            mTvWarnPhone.setText("请输入正确的手机号");
            mLayoutWarnPhone.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    private void getCode() {
        String phone = mEdtPhone.getText().toString().trim();
        if (!checkPhone(phone)) {
            return;
        }
        // The captcha dialog comes before any SMS request; its callback receives the checked phone
        // and the dialog itself.
        CaptchaHelper dialog = new CaptchaHelper(activity, null);
        dialog.setCallback(new RegisterCaptchaCallback(this, phone, dialog));
        dialog.show();
    }

    /**
     * Asks the server to send the code, with the picture code's request id and text.
     */
    static void sendSmsCode(RegisterFragment fragment, String requestId, String captchaCode, String mobile) {
        fragment.presenter.applyInvite(mobile, requestId, captchaCode);
    }

    private void next() {
        String phone = mEdtPhone.getText().toString().trim();
        String code = mEdtCode.getText().toString().trim();
        String inviteCode = mEdtInviteCode.getText().toString().trim();
        // Checks stop at the first failure: phone, then code, then the invite code only when
        // inviteRequired is set. Each tap therefore adds at most one new warning.
        if (!checkPhone(phone)) {
            return;
        }
        if (TextUtils.isEmpty(code)) {
            mTvWarnCode.setText("请输入验证码");
            mLayoutWarnCode.setVisibility(View.VISIBLE);
            return;
        }
        if (inviteRequired && TextUtils.isEmpty(inviteCode)) {
            mTvWarnInviteCode.setText("请输入邀请码");
            mLayoutWarnInviteCode.setVisibility(View.VISIBLE);
            return;
        }
        presenter.verifyInvite(phone, code, inviteCode);
    }

    @Override
    public void showInviteInfo(InviteInfoEntity data) {
        // Only the value 1 makes the invite code required and visible; any other value hides the
        // field and its divider line.
        inviteRequired = data.getIsOpenRegInvite() == 1;
        layout_invite_code.setVisibility(inviteRequired ? View.VISIBLE : View.GONE);
        line3.setVisibility(inviteRequired ? View.VISIBLE : View.GONE);
    }

    /**
     * The presenter calls this once the server has sent the code: the button counts down.
     */
    @Override
    public void showLoading() {
        showToast("验证码已发送");
        // A running countdown is cancelled before the new one starts, so two timers never write to
        // the button at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new SmsCodeCountDownTimer(mBtnGetCode);
        countDownTimer.start();
    }

    @Override
    public void showTip(String rewardTime) {
        showToast(rewardTime);
    }

    @Override
    public void showQrCode(String data) {
        showToast(data);
    }

    @Override
    public void showInviteCode(String data) {
        showToast(data);
    }

    /**
     * The registration settings could not be read: the invite code stays on offer.
     */
    @Override
    public void showInviteLink(String data) {
        // inviteRequired keeps its value, so the field shows but next does not demand it unless
        // the settings already required it.
        layout_invite_code.setVisibility(View.VISIBLE);
        line3.setVisibility(View.VISIBLE);
    }

    /**
     * The server accepted phone, code and invite code: the password step follows.
     */
    @Override
    public void showShareDialog(String phone, String code, String inviteCode) {
        start(PwdSetFragment.newInstance(phone, code, inviteCode));
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown before the view goes, so it no longer ticks on a button that has
        // been destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }
}
