/*
 * Security settings screen with a fingerprint switch and a gesture-pattern switch, whose starting
 * positions come from the IS_FINGER_KEY and IS_PATTERN_KEY preferences. Turning fingerprint on
 * goes through onFingerprintSwitchOn, which checks hardware and enrolled fingerprints before
 * opening a verify dialog in mode 1; startVerifyFingerprint opens one in mode 2. Pattern setup and
 * pattern verification run as child fragments started for results. onFragmentResult writes the
 * preferences and updates the switch and the pattern row. An open fingerprint dialog's scan is
 * paused and resumed as the fragment is hidden or shown.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrevel.library.widget.TopBar;
import com.pelrevel.library.widget.UISwitchButton;
import com.pelrevel.nim.dialog.ConfirmDialog2;
import com.pelrevel.nim.dialog.FingerDialog;
import com.pelrevel.nim.dialog.SingleTipDialog;
import com.pelrevel.nim.kqlt1.R;
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;

import app.ui.base.BasePresenter;
import app.ui.base.MvpFragment;
import app.util.SpUtils;

public class LockManageFragment extends MvpFragment {

    /**
     * Request codes that let onFragmentResult tell a finished pattern setup from a finished
     * pattern verification.
     */
    private static final int REQUEST_PATTERN_SET = 0x111;
    private static final int REQUEST_PATTERN_VERIFY = 0x222;

    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.switch_finger)
    UISwitchButton mSwitchFinger;
    @BindView(R.id.switch_pattern)
    UISwitchButton mSwitchPattern;
    @BindView(R.id.layout_pattern)
    RelativeLayout mLayoutPattern;

    private FingerprintIdentify fingerprintCore;
    private FingerDialog fingerprintDialog;

    /**
     * Set by verifyFingerprint before each dialog: 1 from onFingerprintSwitchOn, 2 from
     * startVerifyFingerprint. It keeps the last value after the dialog closes.
     */
    int verifyMode = 1;

    public static LockManageFragment newInstance() {
        Bundle args = new Bundle();
        LockManageFragment fragment = new LockManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lock_manage;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    final void startVerifyFingerprint() {
        verifyFingerprint(2);
    }

    final void startPatternVerify() {
        // Verification in mode 1 turns the pattern off: a RESULT_OK for this request clears the
        // stored pattern in onFragmentResult.
        startFragmentForResult(VerifyPatternFragment.create(1), REQUEST_PATTERN_VERIFY);
    }

    private void initFingerprintChecker() {
        // An earlier identifier is cancelled before it is replaced, so repeated toggles leave only
        // one identify object in the field.
        if (fingerprintCore != null) {
            fingerprintCore.cancelIdentify();
            fingerprintCore = null;
        }
        fingerprintCore = new FingerprintIdentify(activity);
        fingerprintCore.setSupportAndroidL(true);
        // Support for Android L is enabled before init, so that setting is in place when the
        // hardware checks below run.
        fingerprintCore.init();
    }

    final void onFingerprintSwitchOn() {
        initFingerprintChecker();
        // Checks run in order. Without hardware, a tip is shown. Without an enrolled fingerprint,
        // the user is offered enrollment. Only then does verification start, in mode 1.
        if (!fingerprintCore.isHardwareEnable()) {
            SingleTipDialog tipDialog = new SingleTipDialog(activity);
            tipDialog.setTipText("设备暂不支持该功能");
            tipDialog.show();
        } else if (!fingerprintCore.isRegisteredFingerprint()) {
            ConfirmDialog2 dialog = new ConfirmDialog2(activity);
            dialog.setup("设备暂未录入指纹信息，是否马上录入", "取消", "去录入", new EnrollFingerprintListener(this), null);
            dialog.show();
        } else {
            verifyFingerprint(1);
        }
    }

    final void startPatternSetup() {
        startFragmentForResult(PatternLockSettingFragment.create(1), REQUEST_PATTERN_SET);
    }

    private void verifyFingerprint(int mode) {
        // The mode is stored before the dialog is built, so it is already set when the dialog's
        // dismiss listener runs.
        verifyMode = mode;
        fingerprintDialog = new FingerDialog(activity);
        fingerprintDialog.setOnDismissListener(new LockManageFingerprintCallback(this));
        fingerprintDialog.show();
    }

    @Override
    protected void initView() {
        mTopBar.getBackView().setOnClickListener(new LockManageBackClickListener(this));
        mTopBar.setTitle("安全管理");
        // Both flags default to false when never saved; the pattern row is shown only when a
        // pattern is set up.
        boolean isFingerSetup = (boolean) SpUtils.get(activity, "IS_FINGER_KEY", false);
        boolean isPatternSetup = (boolean) SpUtils.get(activity, "IS_PATTERN_KEY", false);
        mSwitchFinger.setOn(isFingerSetup);
        mSwitchPattern.setOn(isPatternSetup);
        if (isPatternSetup) {
            mLayoutPattern.setVisibility(View.VISIBLE);
        } else {
            mLayoutPattern.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        // The before-switch listeners get this fragment, so they can call its package entry points
        // before a switch changes.
        mSwitchFinger.setOnSwitchBeforeListener(new FingerSwitchBeforeListener(this));
        mSwitchPattern.setOnSwitchBeforeListener(new PatternSwitchBeforeListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The identifier is released with the views, so no identify outlives the layout.
        if (fingerprintCore != null) {
            fingerprintCore.cancelIdentify();
            fingerprintCore = null;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Results other than RESULT_OK change nothing, so cancelling setup or verification leaves
        // the switches as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_PATTERN_SET) {
                SpUtils.put(activity, "IS_PATTERN_KEY", true);
                mSwitchPattern.setOn(true);
                mLayoutPattern.setVisibility(View.VISIBLE);
            } else if (requestCode == REQUEST_PATTERN_VERIFY) {
                SpUtils.put(activity, "IS_PATTERN_KEY", false);
                // Turning the pattern off also overwrites the stored pattern with an empty string.
                SpUtils.put(activity, "PATTERN_PWD_KEY", "");
                mSwitchPattern.setOn(false);
                mLayoutPattern.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only a dialog that is still showing is touched; hiding cancels its scan and showing
        // resumes it.
        if (fingerprintDialog != null && fingerprintDialog.isShowing()) {
            if (hidden) {
                fingerprintDialog.cancelFingerScan();
            } else {
                fingerprintDialog.resumeFingerScan();
            }
        }
    }

    @OnClick(R.id.layout_pattern)
    public void onViewClicked() {
        // The pattern row opens verification in mode 2 as a plain fragment with no request code,
        // so no result comes back to onFragmentResult.
        startFragment(VerifyPatternFragment.create(2));
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Mirrors onHiddenChanged for visibility callbacks: a showing dialog resumes its scan here
        // and cancels it in onInvisible.
        if (fingerprintDialog != null && fingerprintDialog.isShowing()) {
            fingerprintDialog.resumeFingerScan();
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        if (fingerprintDialog != null && fingerprintDialog.isShowing()) {
            fingerprintDialog.cancelFingerScan();
        }
    }

}
