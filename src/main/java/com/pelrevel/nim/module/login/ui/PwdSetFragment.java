/*
 * Reads the phone, SMS code and invite code passed in its arguments, takes the password twice and
 * sends all four to BindPresenter. The finish button is enabled only while both fields hold at
 * least 6 characters; submit then checks emptiness, equality and the 6 to 20 length range. On
 * success the login is stored and the menu tabs for the user's getUserStar value are requested.
 * showMenu saves them and opens the main screen.
 */
package com.pelrevel.nim.module.login.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import app.ui.base.MvpFragment;
import app.util.SpUtils;

import com.google.gson.Gson;
import com.pelrevel.library.widget.aplhawidget.AlphaTextView;
import com.pelrevel.nim.account.BindPresenter;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.api.result.entity.MenuTabEntity;
import com.pelrevel.nim.config.PreferenceKeys;
import com.pelrevel.nim.core.GlobalState;
import com.pelrevel.nim.core.account.cache.LoginCache;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainFragment;
import com.pelrevel.nim.module.main.ui.UserManager;
import com.pelrevel.nim.ui.main.view.TabView;

import java.util.List;

/**
 * 注册, last step: the password, twice. The server creates the account with the phone, SMS code and
 * invite code of the first step and logs it in; the main tabs then replace the login screens.
 */
public class PwdSetFragment extends MvpFragment<BindPresenter> implements TabView {

    private static final String ARG_PHONE_KEY = "PHONE_KEY";
    private static final String ARG_CODE_KEY = "CODE_KEY";
    private static final String ARG_INVITE_CODE_KEY = "INVITE_CODE_KEY";

    EditText mEdtPwd;
    EditText mEdtPwdAgain;
    ImageView mIvClearPwd;
    ImageView mIvShowPwd;
    ImageView mIvClearPwdAgain;
    Button mBtnFinish;
    AlphaTextView mTvUserAgreement;

    private String phone = "";
    private String code = "";
    private String inviteCode = "";

    public static PwdSetFragment newInstance(String phone, String code, String inviteCode) {
        Bundle args = new Bundle();
        args.putString(ARG_PHONE_KEY, phone);
        args.putString(ARG_CODE_KEY, code);
        args.putString(ARG_INVITE_CODE_KEY, inviteCode);
        PwdSetFragment fragment = new PwdSetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_pwd_set;
    }

    @Override
    protected BindPresenter createPresenter() {
        return new BindPresenter(this, this);
    }

    @Override
    protected void initView() {
        // Keys that are missing fall back to empty strings. With no arguments at all the fields
        // keep their empty defaults, so empty phone and codes would be sent.
        if (getArguments() != null) {
            phone = getArguments().getString(ARG_PHONE_KEY, "");
            code = getArguments().getString(ARG_CODE_KEY, "");
            inviteCode = getArguments().getString(ARG_INVITE_CODE_KEY, "");
        }
        updateSubmitState();
    }

    void onPwdChanged(CharSequence s) {
        mIvClearPwd.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        updateSubmitState();
    }

    void onPwdAgainChanged(CharSequence s) {
        mIvClearPwdAgain.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        updateSubmitState();
    }

    private void updateSubmitState() {
        // Both lengths must reach 6; equality and the upper limit are left to submit. For example,
        // 6 and 5 characters keep the button disabled.
        mBtnFinish.setEnabled(mEdtPwd.getText().length() >= 6 && mEdtPwdAgain.getText().length() >= 6);
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                pop();
                break;
            case R.id.iv_clear_pwd:
                mEdtPwd.setText("");
                break;
            case R.id.iv_clear_pwd_again:
                mEdtPwdAgain.setText("");
                break;
            case R.id.iv_show_pwd:
                togglePasswordVisibility();
                break;
            case R.id.tv_user_agreement:
                start(AgreementFragment.newInstance());
                break;
            case R.id.btn_finish:
                submit();
                break;
            default:
                break;
        }
    }

    private void togglePasswordVisibility() {
        // Swapping the transformation method moves the cursor, so its position is saved first and
        // put back afterwards.
        int selection = mEdtPwd.getSelectionStart();
        // The first field's current method decides the direction, and the second field is set to
        // match in both branches, so the two fields always show or hide together.
        if (mEdtPwd.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
            mIvShowPwd.setImageResource(R.mipmap.ic_xsmm);
            mEdtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mEdtPwdAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mIvShowPwd.setImageResource(R.mipmap.ic_ycmm);
            mEdtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mEdtPwdAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        mEdtPwd.setSelection(selection);
    }

    private void submit() {
        String pwd = mEdtPwd.getText().toString();
        String pwdAgain = mEdtPwdAgain.getText().toString();
        // Checks run in this order and stop at the first failure: empty, mismatch, under 6, over
        // 20. For example, "abcdef" against "abcdeg" reports the mismatch, and 21 matching
        // characters report the length.
        if (TextUtils.isEmpty(pwd)) {
            showToast("请输入密码");
            return;
        }
        if (!pwd.equals(pwdAgain)) {
            showToast("两次密码输入不一致");
            return;
        }
        if (pwd.length() < 6) {
            showToast("密码不能少于6位数");
            return;
        }
        if (pwd.length() > 20) {
            showToast("密码不能多于20位数");
            return;
        }
        presenter.bindAccount(phone, pwd, code, inviteCode);
    }

    @Override
    public void onLoginSuccess(LoginEntity result) {
        // The phone is recorded as the current account in GlobalState, in the login cache and in
        // preferences. The token and user info go to UserManager before the menu request starts.
        GlobalState.setAccount(phone);
        LoginCache.saveAccount(phone);
        UserManager.getInstance().saveLogin(result.getToken(), result.getUserInfo());
        SpUtils.put(activity, PreferenceKeys.PHONE_KEY, phone);
        // Concatenating with an empty string turns the star value into the string the presenter
        // takes.
        presenter.loadBindMenuTabs(result.getUserInfo().getUserStar() + "");
    }

    @Override
    public void showMenu(List<MenuTabEntity> menu, String tab) {
        // The menu list is serialised to JSON with Gson and kept in preferences.
        SpUtils.put(activity, PreferenceKeys.USER_MENU_TAB_KEY, new Gson().toJson(menu));
        // Opens MainFragment and pops the stack back to LoginFragment; the true flag makes
        // LoginFragment itself leave as well.
        startWithPopTo(MainFragment.newInstance(false), LoginFragment.class, true);
    }
}
