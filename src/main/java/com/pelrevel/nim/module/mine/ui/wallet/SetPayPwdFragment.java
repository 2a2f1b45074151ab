/*
 * Lets the user choose a six-digit pay password, typed twice, with a toggle to show it. Each edit
 * re-checks both lengths to enable the confirm button. The button then checks for digits and
 * equality before handing the password to the presenter. hideProgress acts as the success
 * callback: it marks the stored user as having a password, saves it, and leaves according to the
 * type read from the arguments.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import app.ui.base.MvpFragment;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.UserManager;
import com.pelrevel.nim.module.mine.view.FeedbackSubmitView;
import com.pelrevel.nim.presenter2.FeedbackPresenter;

/**
 * Sets the pay password: six digits typed twice. Opened in place of the wallet while none is set;
 * type 0 goes on to the wallet once it is set, any other type returns.
 */
public class SetPayPwdFragment extends MvpFragment<FeedbackPresenter> implements FeedbackSubmitView {
    private static final String TYPE_KEY = "KEY_TYPE";

    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.et_pwd_sure)
    EditText mEtPwdSure;
    @BindView(R.id.iv_eye)
    ImageView mIvEye;
    @BindView(R.id.btn_sure)
    Button mBtnSure;

    /**
     * Read from the arguments; stays 0 when there are none.
     */
    private int type;

    public static SetPayPwdFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(TYPE_KEY, type);
        SetPayPwdFragment fragment = new SetPayPwdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set_pay_pwd;
    }

    @Override
    protected void initViews() {
        if (getArguments() != null) {
            type = getArguments().getInt(TYPE_KEY);
        }
        mTopBar.setTitle("设置支付密码");
        mTopBar.getBackView().setOnClickListener(new SetPayPwdSubmitListener(this));
        // Starts disabled because both fields are empty; the text watchers enable it.
        mBtnSure.setEnabled(false);
    }

    @OnTextChanged(R.id.et_pwd)
    void onPhoneChanged(CharSequence s) {
        updateSureButton();
    }

    @OnTextChanged(R.id.et_pwd_sure)
    void onPwdChanged(CharSequence s) {
        updateSureButton();
    }

    /**
     * The button is usable once both fields hold six characters.
     */
    private void updateSureButton() {
        // Only lengths are checked here, so "12345a" in both fields enables the button, and
        // validateAndSubmit then rejects it.
        mBtnSure.setEnabled(mEtPwd.getText().length() == 6 && mEtPwdSure.getText().length() == 6);
    }

    @OnClick({R.id.iv_eye, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_eye:
                togglePasswordShown();
                break;
            case R.id.btn_sure:
                validateAndSubmit();
                break;
        }
    }

    private void togglePasswordShown() {
        // The icon's selected state is the only record of whether the text is shown; each tap
        // flips it and both fields follow.
        boolean shown = !mIvEye.isSelected();
        mIvEye.setSelected(shown);
        if (shown) {
            // HideReturns shows the characters as typed; Password masks them.
            mEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mEtPwdSure.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mEtPwdSure.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    private void validateAndSubmit() {
        String pwd = mEtPwd.getText().toString();
        String pwdSure = mEtPwdSure.getText().toString();
        // Both fields must be exactly six digits; this is checked before equality so the toast
        // names the right problem.
        if (!pwd.matches("\\d{6}") || !pwdSure.matches("\\d{6}")) {
            showToast("密码必须由6位数字组成");
            return;
        }
        if (!pwd.equals(pwdSure)) {
            showToast("两次密码输入不一致");
            return;
        }
        // The presenter's reply comes back through hideProgress.
        presenter.submitFeedback(pwd);
    }

    /**
     * The password was set: the stored user now has one, so the wallet opens directly from now on.
     */
    @Override
    public void hideProgress() {
        UserManager.getInstance().getUserInfo().setIsSetPayPwd(1);
        UserManager.getInstance().persistUserInfo();
        showToast("设置成功");
        // startWithPop removes this screen from the stack, so going back from the wallet does not
        // return here.
        if (type == 0) {
            startWithPop(WalletFragment.newInstance());
        } else {
            pop();
        }
    }
}
