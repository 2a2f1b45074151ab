/*
 * Logs in with a phone and a password. It is a two-step login: the server login through the
 * presenter, then, in onLoginSuccess, the IM login with the IM account and token the server
 * returned. After that the menu tabs are loaded and showMenu swaps this screen for the main one.
 * On load it also asks for an update check, and showUpdate shows a dialog at most once per
 * fragment.
 */
package com.pelrevel.nim.module.login.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import app.common.lib.util.VersionUtils;
import app.ui.base.BaseFragment;
import app.ui.base.MvpFragment;
import app.util.AppInfoUtil;
import app.util.SpUtils;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.pelrevel.nim.account.LoginPresenter;
import com.pelrevel.nim.api.result.entity.CheckUpdateInfo2;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.api.result.entity.MenuTabEntity;
import com.pelrevel.nim.api.result.entity.UserInfo;
import com.pelrevel.nim.api.update.UpdateService;
import com.pelrevel.nim.config.PreferenceKeys;
import com.pelrevel.nim.dialog.UpdateDialogV2;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.MainFragment;
import com.pelrevel.nim.ui.main.view.MainView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

/**
 * 登录: phone and password. The server's login hands back the IM account, which is logged in next;
 * then the menu tabs are loaded and the main tabs replace this screen.
 */
public class LoginFragment extends MvpFragment<LoginPresenter> implements MainView {

    EditText mEtPhone;
    EditText mEtPwd;
    CheckBox mCbRemember;

    /**
     * Follows the checkbox; it starts true, so the box is checked when the screen opens.
     */
    boolean rememberPassword = true;
    /**
     * Filled in initView by joining the device brand and model, for example "brandA" + "model1"
     * gives "brandAmodel1".
     */
    String salt = "";
    String sign = "";
    /**
     * Non-null once an update dialog has been created, which stops showUpdate from creating a
     * second one.
     */
    UpdateDialogV2 centerDialog;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    /**
     * Lets another fragment open the login screen on its own stack.
     */
    public static void start(BaseFragment host) {
        host.start(newInstance());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this, this);
    }

    @Override
    protected void initView() {
        // Phone and password are pre-filled from preferences, "" if they were never saved.
        mEtPhone.setText((String) SpUtils.get(activity, PreferenceKeys.PHONE_KEY, ""));
        mEtPwd.setText((String) SpUtils.get(activity, PreferenceKeys.PWD_KEY, ""));
        mCbRemember.setChecked(rememberPassword);
        salt = AppInfoUtil.getDeviceBrand() + AppInfoUtil.getDeviceModel();
    }

    @Override
    protected void initData() {
        // The result comes back through showUpdate.
        presenter.loadCheckUpdate();
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_register:
                startFragment(RegisterFragment.newInstance());
                break;
            case R.id.tv_forget:
                startFragment(ForgetPasswordFragment.newInstance());
                break;
            case R.id.tv_fast_login:
                startFragment(FastLoginFragment.newInstance());
                break;
            // Runs after the checkbox has toggled, so isChecked is already the new state.
            case R.id.cb_remember:
                rememberPassword = mCbRemember.isChecked();
                break;
            default:
                break;
        }
    }

    private void login() {
        String phone = mEtPhone.getText().toString().trim();
        String password = mEtPwd.getText().toString().trim();
        // Only emptiness is checked here; the phone format is not checked, unlike on the SMS
        // screens.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        // Loading starts before the permission prompt; showError or the callback classes hide it
        // through dismissLoading.
        showLoading();
        new RxPermissions(activity).request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(new LoginCallback(this, phone, password));
    }

    /**
     * Package-visible so the callback classes in this package can hide the loading indicator.
     */
    void dismissLoading() {
        hideLoading();
    }

    @Override
    public void onLoginSuccess(LoginEntity result) {
        UserInfo info = result.getUserInfo();
        // The IM login uses the IM account id and token from the server's user info. Its result
        // goes to LoginCallback2 together with the phone and password as they are in the inputs
        // now.
        NIMClient.getService(AuthService.class)
                .login(new LoginInfo(info.getThirdAccId(), info.getThirdToken()))
                .setCallback(new LoginCallback2(this, mEtPhone.getText().toString().trim(),
                        mEtPwd.getText().toString().trim(), result, info));
    }

    @Override
    public void showMenu(List<MenuTabEntity> menu, String tab) {
        // The menu list is stored as JSON under the menu-tab key; the tab argument is not used.
        SpUtils.put(activity, PreferenceKeys.USER_MENU_TAB_KEY, new Gson().toJson(menu));
        // Replaces this fragment with the main screen, so back does not return to login.
        startWithPop(MainFragment.newInstance(false));
    }

    @Override
    public void showError(String error) {
        // Any failure clears the loading indicator before the message is shown.
        dismissLoading();
        showToast(error);
    }

    @Override
    public void showUpdate(CheckUpdateInfo2 info2) {
        // A dialog is shown only if none exists yet and compareVersion returns -1 for the server's
        // version.
        if (centerDialog == null && VersionUtils.compareVersion(activity, info2.getAppVersion()) == -1) {
            centerDialog = new UpdateDialogV2(activity);
            centerDialog.setOnDismissListener(new LoginDismissListener(this));
            // The listener gets info2 so it can act on that update's data, and the dialog is then
            // shown.
            centerDialog.show(info2, new LoginUpdateListener(this, info2));
            centerDialog.show();
        }
    }

    /**
     * Downloads the update from the given URL through the update service.
     */
    void downloadUpdate(String url) {
        UpdateService.Builder.create(url).build(activity);
    }

    /**
     * Hands the URL to whatever app on the device handles viewing it.
     */
    void openUpdateUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
