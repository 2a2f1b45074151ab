package com.pelrevel.nim.module.mine.ui.lock;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import app.fragmentation.ISupportFragment;
import app.ui.base.MvpFragment;
import app.util.SpUtils;

import com.google.gson.Gson;
import com.pelrevel.library.widget.TopBar;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.core.data.LocalDataCleaner;
import com.pelrevel.nim.dialog.ComplaintSubmitter;
import com.pelrevel.nim.dialog.LoginDialog;
import com.pelrevel.nim.favourable.view.LoginView;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.UserManager;
import com.pelrevel.nim.presenter2.LoginPresenter;
import com.pelrevel.nim.widget.lock.GestureLockLayout;

import java.util.List;

/**
 * 验证手势密码: the old pattern is asked before the lock is turned off (mode 1, the lock page is
 * told) or changed (mode 2, setting a new one follows). When the tries are used up the login
 * password may be given instead; giving that up logs the user out.
 */
public class VerifyPatternFragment extends MvpFragment<LoginPresenter> implements LoginView {
    private static final String KEY_MODE = "KEY_MODE";
    private static final int TRY_TIMES = 5;

    TopBar mTopBar;
    TextView mTvTip;
    GestureLockLayout mGestureLockLayout;

    int mode = 1;
    /** 1 once the pattern tries are used up. */
    int state = 0;
    String deviceInfo = "";

    public static VerifyPatternFragment create(int mode) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_MODE, mode);
        VerifyPatternFragment fragment = new VerifyPatternFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_verify_pattern;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this, this);
    }

    @Override
    protected void initView() {
        mode = getArguments() != null ? getArguments().getInt(KEY_MODE, 1) : 1;
        mTopBar.setTitle("验证手势密码");
        mTopBar.getBackView().setOnClickListener(new VerifyPatternClickListener(this));
        String saved = (String) SpUtils.get(activity, "PATTERN_PWD_KEY", "");
        List<Integer> answer = TextUtils.isEmpty(saved) ? null
                : (List<Integer>) new Gson().fromJson(saved, new PatternResultCallback(this).getType());
        mGestureLockLayout.setMode(GestureLockLayout.MODE_VERIFY);
        mGestureLockLayout.setAnswer(answer);
        mGestureLockLayout.setTryTimes(TRY_TIMES);
        mGestureLockLayout.setGestureVerifyListener(new GestureLockListener(this));
    }

    @Override
    protected void initData() {
    }

    void finishVerify() {
        pop();
    }

    void startFragmentWithPop(ISupportFragment fragment) {
        startWithPop(fragment);
    }

    /**
     * "验证登录密码", also offered once the pattern tries are used up.
     */
    void resetInput() {
        LoginDialog dialog = new LoginDialog(activity);
        dialog.setOnDismissListener(new PhoneStatePermissionCallback(this));
        dialog.show();
    }

    void onViewClicked() {
        resetInput();
    }

    /**
     * The password was given up after the pattern failed: the user is logged out.
     */
    void startVerifyFingerprint() {
        LocalDataCleaner.clear();
        UserManager.getInstance().logout2();
        ComplaintSubmitter dialog = new ComplaintSubmitter(activity);
        dialog.setup("验证失败", "为了保障您的账户安全，请重新登录", new RestartToSplashClickListener(this));
        dialog.show();
    }

    /**
     * The login password was right: the same as a matching pattern.
     */
    @Override
    public void showLogin(LoginEntity loginEntity) {
        if (mode == 1) {
            setResult(android.app.Activity.RESULT_OK, null);
            finishVerify();
        } else {
            startFragmentWithPop(PatternLockSettingFragment.create(2));
        }
    }

    @Override
    public void onLoginDone() {
    }
}
