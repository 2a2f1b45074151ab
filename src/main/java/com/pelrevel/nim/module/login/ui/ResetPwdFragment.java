/*
 * Runs the password reset step: the phone number and code arrive as fragment arguments, the user
 * types a new password twice, and the finish button calls resetPassword on the presenter after
 * local checks. Each text change toggles that field's clear icon and re-evaluates whether finish
 * is enabled, and every click goes through onViewClicked. When refresh is called, a toast is shown
 * and the screen pops back to LoginFragment.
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

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import app.ui.base.MvpFragment;
import com.pelrevel.library.widget.aplhawidget.AlphaTextView;
import com.pelrevel.nim.account.ResetPresenter;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.ui.main.view.RefreshView;

public class ResetPwdFragment extends MvpFragment<ResetPresenter> implements RefreshView {

  /**
   * newInstance writes the arguments under these keys and initData reads them back, so both must
   * use the same keys.
   */
  private static final String ARG_PHONE_KEY = "PHONE_KEY";
  private static final String ARG_CODE_KEY = "CODE_KEY";

  @BindView(R.id.btn_finish)
  Button mBtnFinish;
  @BindView(R.id.edt_pwd)
  EditText mEdtPwd;
  @BindView(R.id.edt_pwd_again)
  EditText mEdtPwdAgain;
  @BindView(R.id.iv_clear_pwd)
  ImageView mIvClearPwd;
  @BindView(R.id.iv_show_pwd)
  ImageView mIvShowPwd;
  @BindView(R.id.iv_clear_pwd_again)
  ImageView mIvClearPwdAgain;
  @BindView(R.id.tv_user_agreement)
  AlphaTextView mTvUserAgreement;
  /**
   * Both start empty, but Bundle.getString returns null for a missing key, so either can become
   * null after initData.
   */
  private String phone = "";
  private String code = "";

  /**
   * Putting the values in the arguments, not fields, keeps them with the fragment's saved state
   * when it is recreated.
   */
  public static ResetPwdFragment newInstance(String phone, String code) {
    Bundle args = new Bundle();
    args.putString(ARG_PHONE_KEY, phone);
    args.putString(ARG_CODE_KEY, code);
    ResetPwdFragment fragment = new ResetPwdFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void initData() {
    if (getArguments() != null) {
      phone = getArguments().getString(ARG_PHONE_KEY);
      code = getArguments().getString(ARG_CODE_KEY);
    }
  }

  @Override
  protected ResetPresenter createPresenter() {
    return new ResetPresenter(this, this);
  }

  @Override
  protected void initView() {

  }

  @Override
  protected int getLayoutId() {
    // The layout must contain every id bound for this fragment, or binding fails.
    return R.layout.fragment_pwd_set;
  }

  /**
   * Enables finish only when both fields have at least 6 characters, so "abc12" with "abc123"
   * keeps it disabled; matching and the 20-character limit are left to submit.
   */
  private void updateSubmitState() {
    String pwd = mEdtPwd.getText().toString();
    String pwdAgain = mEdtPwdAgain.getText().toString();
    if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwdAgain) || pwd.length() < 6 || pwdAgain.length() < 6) {
      mBtnFinish.setEnabled(false);
      return;
    }
    mBtnFinish.setEnabled(true);
  }

  /**
   * Checks run in order and stop at the first failure with a toast: empty first field, empty
   * second, mismatch, then length. Length is checked only on pwd because the equality check has
   * already made both fields equal; a matching 21-character pair still fails the upper limit.
   */
  private void submit() {
    String pwd = mEdtPwd.getText().toString();
    String pwdAgain = mEdtPwdAgain.getText().toString();
    if (TextUtils.isEmpty(pwd)) {
      showToast("请输入密码");
      return;
    }

    if (TextUtils.isEmpty(pwdAgain)) {
      showToast("请再次输入密码");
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

    mPresenter.resetPassword(phone,code,pwd);
  }

  /**
   * Detects the mode by comparing with the shared PasswordTransformationMethod instance, flips
   * both fields together and swaps the icon; the first field's cursor is saved and restored
   * because changing the transformation can move it.
   */
  private void togglePasswordVisibility() {
    int selectionStart = mEdtPwd.getSelectionStart();
    if (mEdtPwd.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
      mIvShowPwd.setImageResource(R.mipmap.ic_xsmm);
      mEdtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
      mEdtPwdAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    } else {
      mIvShowPwd.setImageResource(R.mipmap.ic_ycmm);
      mEdtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
      mEdtPwdAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
    mEdtPwd.setSelection(selectionStart);
  }

  /**
   * Also runs when the clear icon empties the field, which hides the icon again and disables
   * finish.
   */
  @OnTextChanged(R.id.edt_pwd)
  void onPwd1Changed(CharSequence text) {
    if (!TextUtils.isEmpty(text.toString())) {
      mIvClearPwd.setVisibility(View.VISIBLE);
    } else {
      mIvClearPwd.setVisibility(View.GONE);
    }
    updateSubmitState();
  }

  @OnTextChanged(R.id.edt_pwd_again)
  void onPwd2Changed(CharSequence text) {
    if (!TextUtils.isEmpty(text.toString())) {
      mIvClearPwdAgain.setVisibility(View.VISIBLE);
    } else {
      mIvClearPwdAgain.setVisibility(View.GONE);
    }
    updateSubmitState();
  }

  /**
   * RefreshView callback: shows a toast and pops back to LoginFragment.
   */
  @Override
  public void refresh() {
    showToast("重置成功");
    popTo(LoginFragment.class, false);
  }

  /**
   * All listed ids reach this handler through the debounced listeners, and ids the switch does not
   * list are ignored; clearing a field with setText("") fires its watcher, so the icon and button
   * state update without extra code here.
   */
  @OnClick({R.id.btn_finish, R.id.iv_clear_pwd, R.id.iv_clear_pwd_again, R.id.iv_show_pwd, R.id.iv_back})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_finish:
        submit();
        break;
      case R.id.iv_back:
        goBack();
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
    }
  }
}
