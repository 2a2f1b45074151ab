/*
 * Lock screen that shows the user's masked phone number and round portrait and opens a fingerprint
 * dialog as soon as its views are ready. The dialog's dismiss listener is a
 * FingerprintLockCallback built on this activity. showReloginDialog, visible to other classes in
 * the package, wipes local data and logs out before asking the user to log in again. Tapping the
 * fingerprint icon or text opens a new scan, and the login text offers to switch accounts. While a
 * dialog is showing, its scan is cancelled in onPause and resumed in onResume.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelrevel.nim.core.data.LocalDataCleaner;
import com.pelrevel.nim.dialog.ComplaintSubmitter;
import com.pelrevel.nim.dialog.ConfirmDialog2;
import com.pelrevel.nim.dialog.FingerDialog;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.UserManager;

import app.ui.base.BasePresenter;
import app.common.core.base.MvpActivity;
import com.base.lib.util.StatusBarUtils;
import app.util.StringUtils;

public class FingerprintLockActivity extends MvpActivity {

    @BindView(R.id.iv_portrait)
    RoundedImageView mIvPortrait;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    private FingerDialog fingerprintHelper;

    int retryCount = 0;

    /**
     * Slides the lock screen in from the bottom while the caller stays still; finish() plays the
     * reverse slide-down.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, FingerprintLockActivity.class));
        activity.overridePendingTransition(R.anim.form_bottom, R.anim.no_anim);
    }

    private void startFingerprintScan() {
        // Each call builds a new dialog and replaces the field, so pause and resume reach only the
        // latest dialog.
        fingerprintHelper = new FingerDialog(activity);
        fingerprintHelper.setOnDismissListener(new FingerprintLockCallback(this));
        fingerprintHelper.show();
    }

    final void showReloginDialog() {
        // Data is cleared and the session logged out before the dialog appears, so the account is
        // already signed out whatever the user taps.
        LocalDataCleaner.clear();
        UserManager.getInstance().logout2();
        ComplaintSubmitter submitter = new ComplaintSubmitter(activity);
        submitter.setup("验证失败", "为了保障您的账户安全，请重新登录", new ReloginConfirmListener(this));
        submitter.show();
    }

    private void showSwitchAccountDialog() {
        ConfirmDialog2 dialog = new ConfirmDialog2(activity);
        // The account switch is confirmed first; the confirm listener gets this activity to act
        // on.
        dialog.setup("确定登录其他账号？", new SwitchAccountConfirmListener(this));
        dialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fingerprint_lock;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initListener() {
    }

    @Override
    protected void initView() {
        StatusBarUtils.setTransparent(activity);
        mTvPhone.setText(StringUtils.maskPhone(UserManager.getInstance().getPhone2()));
        // If the portrait fails to load, the default portrait is shown; it also stands in while
        // loading.
        Glide.with(this).load(UserManager.getInstance().getUserPic2())
                .apply(new RequestOptions().circleCrop().error(R.mipmap.ic_default_portrait).placeholder(R.mipmap.ic_default_portrait))
                .into(mIvPortrait);
        // Scanning starts on entry, so the fingerprint prompt is the first thing the user sees.
        startFingerprintScan();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.no_anim, R.anim.to_bottom);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The scan is cancelled only while the dialog is showing; onResume resumes it under the
        // same condition.
        if (fingerprintHelper != null && fingerprintHelper.isShowing()) {
            fingerprintHelper.cancelFingerScan();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (fingerprintHelper != null && fingerprintHelper.isShowing()) {
            fingerprintHelper.resumeFingerScan();
        }
    }

    @OnClick({R.id.tv_login, R.id.tv_finger, R.id.iv_finger})
    public void onViewClicked(View view) {
        // Both fingerprint targets share one branch and start a fresh scan; the login text opens
        // the switch-account confirmation instead.
        switch (view.getId()) {
            case R.id.tv_login:
                showSwitchAccountDialog();
                break;
            case R.id.tv_finger:
            case R.id.iv_finger:
                startFingerprintScan();
                break;
        }
    }

}
