/*
 * Screen for changing the payment password. It has three inputs: old, new and confirmation. Each
 * input shows its clear icon only while it holds text. The confirm button checks the entries
 * locally and then passes the old and new values to ReportPresenter.submitReport. The result comes
 * back through the ProgressView interface, where hideProgress serves as the success path. The
 * forget link only opens an information dialog. The generated ChangePayPwdFragment_ViewBinding
 * fills the fields and routes the text and click events.
 */
package com.pelrevel.nim.module.mine.ui.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import app.ui.base.MvpFragment;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.dialog.ComplaintSubmitter;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.presenter2.ReportPresenter;
import com.pelrevel.nim.favourable.view.ProgressView;

public class ChangePayPwdFragment extends MvpFragment<ReportPresenter> implements ProgressView {
    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.et_pwd_old)
    EditText mEtPwdOld;
    @BindView(R.id.et_pwd_new)
    EditText mEtPwdNew;
    @BindView(R.id.et_pwd_sure)
    EditText mEtPwdSure;
    @BindView(R.id.iv_clear1)
    ImageView mIvClear1;
    @BindView(R.id.iv_clear2)
    ImageView mIvClear2;
    @BindView(R.id.iv_clear3)
    ImageView mIvClear3;

    /**
     * The arguments bundle is empty. This screen needs no input.
     */
    public static ChangePayPwdFragment newInstance() {
        Bundle args = new Bundle();
        ChangePayPwdFragment fragment = new ChangePayPwdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ReportPresenter createPresenter() {
        return new ReportPresenter(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_pay_pwd;
    }

    @Override
    protected void initViews() {
        mTopBar.setTitle("修改支付密码");
        // The back arrow has its own listener class and is not part of the @OnClick dispatcher
        // below.
        mTopBar.getBackView().setOnClickListener(new ChangePayPwdClickListener(this));
    }

    /**
     * This method is bound to the old-password field. It shows the first clear icon while the
     * field holds any text. GONE hides the icon without keeping its space. For example, typing one
     * digit shows the icon and deleting it hides the icon again.
     */
    @OnTextChanged(R.id.et_pwd_old)
    void onPhoneChanged(CharSequence s) {
        if (!TextUtils.isEmpty(s.toString())) {
            mIvClear1.setVisibility(View.VISIBLE);
        } else {
            mIvClear1.setVisibility(View.GONE);
        }
    }

    /**
     * This does the same for the new-password field and the second clear icon.
     */
    @OnTextChanged(R.id.et_pwd_new)
    void onPwdChanged(CharSequence s) {
        if (!TextUtils.isEmpty(s.toString())) {
            mIvClear2.setVisibility(View.VISIBLE);
        } else {
            mIvClear2.setVisibility(View.GONE);
        }
    }

    /**
     * This does the same for the confirmation field and the third clear icon.
     */
    @OnTextChanged(R.id.et_pwd_sure)
    void onPwdSureChanged(CharSequence s) {
        if (!TextUtils.isEmpty(s.toString())) {
            mIvClear3.setVisibility(View.VISIBLE);
        } else {
            mIvClear3.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_forget, R.id.btn_sure, R.id.iv_clear1, R.id.iv_clear2, R.id.iv_clear3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forget:
                showForgetPwdTip();
                break;
            case R.id.btn_sure:
                validateAndSubmit();
                break;
            case R.id.iv_clear1:
                // setText("") fires the field's text watcher, so the matching clear icon hides
                // itself.
                mEtPwdOld.setText("");
                break;
            case R.id.iv_clear2:
                mEtPwdNew.setText("");
                break;
            case R.id.iv_clear3:
                mEtPwdSure.setText("");
                break;
        }
    }

    /**
     * Reads all three fields fresh on each tap. It stops at the first failed check and shows a
     * toast for it.
     */
    private void validateAndSubmit() {
        String oldPwd = mEtPwdOld.getText().toString();
        String newPwd = mEtPwdNew.getText().toString();
        String newPwdSure = mEtPwdSure.getText().toString();
        // Only length is checked. For example, "12345" is rejected, while any entry of six or more
        // characters passes this step.
        if (oldPwd.length() < 6 || newPwd.length() < 6 || newPwdSure.length() < 6) {
            showToast("密码必须由6位数字组成");
            return;
        }
        // Exact string comparison. "123456" and "1234567" do not match.
        if (!newPwd.equals(newPwdSure)) {
            showToast("两次密码输入不一致");
            return;
        }
        // Only the old and new values are sent, because the confirmation was checked locally.
        presenter.submitReport(oldPwd, newPwd);
    }

    @Override
    public void hideProgress() {
        showToast("修改成功");
        onEnterAnimationDone();
    }

    @Override
    protected void initData() {

    }

    /**
     * Builds a new dialog on each tap, with a title, a message and one button label. The message
     * tells the user to contact support through the contact list, and no reset is done here.
     */
    private void showForgetPwdTip() {
        ComplaintSubmitter dialog = new ComplaintSubmitter(activity);
        dialog.setContentAndButtons("忘记支付密码", "请到通讯录查找客服账号，联系修改您的支付密码", "知道了");
        dialog.show();
    }
}
