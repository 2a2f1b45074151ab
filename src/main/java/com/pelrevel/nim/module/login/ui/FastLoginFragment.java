/*
 * Logs in with a phone number and an SMS code. Getting a code goes through a picture-code dialog
 * first, and the server's request is made by sendPhoneCode. The presenter reuses showLoading both
 * for "code sent" and for ordinary loading, and mCodeRequested tells the two apart. Login itself
 * starts after the phone-state permission request. On success the account and phone are saved, the
 * menu tabs are loaded, and showMenu replaces the whole login stack with the main screen.
 */
package com.pelrevel.nim.module.login.ui;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.base.MvpFragment;
import app.util.SpUtils;

import com.google.gson.Gson;
import com.pelrevel.nim.account.RegisterPresenter;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.api.result.entity.MenuTabEntity;
import com.pelrevel.nim.config.PreferenceKeys;
import com.pelrevel.nim.core.GlobalState;
import com.pelrevel.nim.core.account.cache.LoginCache;
import com.pelrevel.nim.dialog.CaptchaHelper;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainFragment;
import com.pelrevel.nim.module.main.ui.UserManager;
import com.pelrevel.nim.ui.main.view.LoginView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

/**
 * 短信登录: the phone gets a code (after the picture code), and phone plus code log in. The main
 * tabs then replace the login screens; MainFragment logs the IM account in from the saved login.
 */
public class FastLoginFragment extends MvpFragment<RegisterPresenter> implements LoginView {

    EditText mEdtPhone;
    ImageView mIvClearPhone;
    EditText mEdtCode;
    ImageView mIvClearCode;
    TextView mBtnGetCode;
    Button mBtnLogin;

    String mDeviceId = "";
    /**
     * At most one countdown runs: the old one is cancelled when a new one starts and when the view
     * is destroyed.
     */
    SmsCodeCountDownTimer countDownTimer;
    /**
     * True from asking for a code until the server answers; the presenter's showLoading then means
     * the code was sent.
     */
    boolean mCodeRequested;

    public static FastLoginFragment newInstance() {
        return new FastLoginFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fast_login;
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(this, this);
    }

    @Override
    protected void initView() {
        // Pre-fills the phone that onLoginSuccess stored after the last successful login, or "" if
        // there is none.
        mEdtPhone.setText((String) SpUtils.get(activity, PreferenceKeys.PHONE_KEY, ""));
        updateLoginState();
    }

    void onPhoneChanged(CharSequence s) {
        mIvClearPhone.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        updateLoginState();
    }

    /**
     * The second input holds the SMS code.
     */
    void onPwdChanged(CharSequence s) {
        mIvClearCode.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        updateLoginState();
    }

    private void updateLoginState() {
        // This checks only that both inputs are non-empty; login() checks the phone format.
        mBtnLogin.setEnabled(!TextUtils.isEmpty(mEdtPhone.getText()) && !TextUtils.isEmpty(mEdtCode.getText()));
    }

    /**
     * Views are told apart by id; back and the password-login link both just pop this screen.
     */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_pwd_login:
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
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_register:
                start(RegisterFragment.newInstance());
                break;
            case R.id.tv_forget:
                start(ForgetPasswordFragment.newInstance());
                break;
            case R.id.tv_login_question:
                start(LoginQuestionFragment.newInstance());
                break;
            default:
                break;
        }
    }

    private void getCode() {
        String phone = mEdtPhone.getText().toString().trim();
        // The whole string must match: 11 digits starting with 1, so "12345678901" passes and
        // "1234567890" (10 digits) is refused.
        if (!phone.matches("1\\d{10}")) {
            showToast("请输入正确的手机号");
            return;
        }
        CaptchaHelper dialog = new CaptchaHelper(activity, null);
        // The phone is captured now, so edits made while the dialog is open don't change the
        // number the code is sent to.
        dialog.setCallback(new FastLoginCallback(this, phone, dialog));
        dialog.show();
    }

    /**
     * Asks the server to send the code, with the picture code's request id and text.
     */
    void sendPhoneCode(String requestId, String captchaCode, String phone) {
        // The flag is set before the request so that showLoading takes the countdown branch even
        // if the presenter calls it before submitRegister returns.
        mCodeRequested = true;
        presenter.submitRegister(phone, requestId, captchaCode);
    }

    private void login() {
        String phone = mEdtPhone.getText().toString().trim();
        String code = mEdtCode.getText().toString().trim();
        if (!phone.matches("1\\d{10}")) {
            showToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        // The result of the permission request goes to FastLoginObserver along with the already
        // checked phone and code.
        new RxPermissions(activity).request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(new FastLoginObserver(this, phone, code));
    }

    /**
     * Once the server has sent the code the button counts down; otherwise (the menu loading after
     * login) the loading indicator shows.
     */
    @Override
    public void showLoading() {
        // With no pending code request this is the ordinary loading indicator, for example while
        // the menu tabs load.
        if (!mCodeRequested) {
            super.showLoading();
            return;
        }
        // The flag is cleared at once, so only the first showLoading after a code request starts
        // the countdown.
        mCodeRequested = false;
        showToast("验证码已发送");
        // Cancelling the old timer keeps two countdowns from writing to the same button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new SmsCodeCountDownTimer(mBtnGetCode);
        countDownTimer.start();
    }

    @Override
    public void onLoginSuccess(LoginEntity result) {
        // Clears a code request that never got an answer, so the menu-loading showLoading shows
        // the indicator instead of a countdown.
        mCodeRequested = false;
        String phone = mEdtPhone.getText().toString().trim();
        GlobalState.setAccount(phone);
        LoginCache.saveAccount(phone);
        UserManager.getInstance().saveLogin(result.getToken(), result.getUserInfo());
        // initView reads this key to pre-fill the phone next time.
        SpUtils.put(activity, PreferenceKeys.PHONE_KEY, phone);
        // The star level is turned into a string by concatenation, for example 3 becomes "3".
        presenter.loadMenuTabs(result.getUserInfo().getUserStar() + "");
    }

    @Override
    public void showMenu(List<MenuTabEntity> menus, String tab) {
        // The menu list is stored as JSON under the menu-tab key; the tab argument is not used.
        SpUtils.put(activity, PreferenceKeys.USER_MENU_TAB_KEY, new Gson().toJson(menus));
        // Pops back through LoginFragment, including it because the flag is true, so none of the
        // login screens stay under the main screen.
        startWithPopTo(MainFragment.newInstance(false), LoginFragment.class, true);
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
