/*
 * Builds the lock screen from the stored pattern and from the user's masked phone and portrait. It
 * then hands pattern checking to GestureLockLayout in verify mode, with PatternLockGestureListener
 * attached. Started with type 2, it also opens a FingerDialog at once, and the fingerprint text
 * reopens it; PatternLockFingerprintListener receives each dialog's dismissal. The forget and
 * other-account texts open ConfirmDialog2 confirmations, while showReloginDialog clears local data
 * and logs out before its dialog shows. Back moves the whole task away rather than closing this
 * screen.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.common.core.base.MvpActivity;
import app.ui.base.BasePresenter;
import app.util.SpUtils;
import app.util.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelrevel.nim.core.data.LocalDataCleaner;
import com.pelrevel.nim.dialog.ComplaintSubmitter;
import com.pelrevel.nim.dialog.ConfirmDialog2;
import com.pelrevel.nim.dialog.FingerDialog;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.module.main.ui.UserManager;
import com.pelrevel.nim.widget.lock.GestureLockLayout;

import java.util.List;

/**
 * Lock screen asking for the gesture pattern the user set (type 1); with type 2 the fingerprint
 * may be used instead. Five wrong patterns or three failed fingerprints log the user out.
 */
public class PatternLockActivity extends MvpActivity {
    private static final String KEY_TYPE = "KEY_TYPE";
    /**
     * Number of pattern attempts handed to GestureLockLayout.setTryTimes in initView.
     */
    private static final int TRY_TIMES = 5;

    RoundedImageView mIvPortrait;
    TextView mTvPhone;
    TextView mTvTip;
    GestureLockLayout mGestureLockLayout;
    TextView mTvFinger;

    /**
     * Lock type read from the start intent: 1 for pattern only, 2 to also offer the fingerprint. A
     * missing extra falls back to 1.
     */
    int type = 1;
    int fingerFailCount = 0;
    private FingerDialog fingerDialog;

    /**
     * The enter animation form_bottom set here is paired with the to_bottom exit animation that
     * finish() sets.
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, PatternLockActivity.class);
        intent.putExtra(KEY_TYPE, type);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.form_bottom, R.anim.no_anim);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pattern_lock;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Type must be read before the fingerprint text visibility and the auto-scan below, which
        // both depend on it.
        type = getIntent().getIntExtra(KEY_TYPE, 1);
        mTvPhone.setText(StringUtils.maskPhone(UserManager.getInstance().getPhone2()));
        Glide.with(this).load(UserManager.getInstance().getUserPic2())
                .apply(new RequestOptions().circleCrop().error(R.mipmap.ic_default_portrait).placeholder(R.mipmap.ic_default_portrait))
                .into(mIvPortrait);
        String saved = (String) SpUtils.get(activity, "PATTERN_PWD_KEY", "");
        // An empty stored string gives a null answer without parsing. Otherwise the JSON is read
        // as a list of integers, using the type from PatternListTypeToken.
        List<Integer> answer = TextUtils.isEmpty(saved) ? null
                : (List<Integer>) new Gson().fromJson(saved, new PatternListTypeToken(this).getType());
        mGestureLockLayout.setMode(GestureLockLayout.MODE_VERIFY);
        mGestureLockLayout.setAnswer(answer);
        mGestureLockLayout.setTryTimes(TRY_TIMES);
        mGestureLockLayout.setGestureVerifyListener(new PatternLockGestureListener(this));
        // GONE for type 1 also makes the tv_finger click branch in onViewClicked unreachable on
        // that lock type.
        mTvFinger.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        if (type == 2) {
            startFingerprintScan();
        }
    }

    private void startFingerprintScan() {
        // A new FingerDialog is made on each scan, so the dismiss listener is always attached to
        // the dialog just shown; the field keeps only the latest one.
        fingerDialog = new FingerDialog(activity);
        fingerDialog.setOnDismissListener(new PatternLockFingerprintListener(this));
        fingerDialog.show();
    }

    /**
     * Verification failed for good: the user is logged out and must log in again.
     */
    final void showReloginDialog() {
        // Both clean-up calls run before the dialog is shown, so they take effect however the
        // dialog is later closed.
        LocalDataCleaner.clear();
        UserManager.getInstance().logout2();
        ComplaintSubmitter dialog = new ComplaintSubmitter(activity);
        dialog.setup("验证失败", "为了保障您的账户安全，请重新登录", new PatternLockSafeLogoutClickListener(this));
        dialog.show();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forget: {
                ConfirmDialog2 dialog = new ConfirmDialog2(activity);
                dialog.setup("忘记手势密码需要重新登录，确定吗？", "取消", "重新登录",
                        new PatternLockLogoutConfirmClickListener(this), new PatternLockNoOpClickListener(this));
                dialog.show();
                break;
            }
            case R.id.tv_login: {
                ConfirmDialog2 dialog = new ConfirmDialog2(activity);
                dialog.setup("确定登录其他账号？", "取消", "确定",
                        new PatternLockLogoutClickListener(this), new PatternLockNoOpClickListener(this));
                dialog.show();
                break;
            }
            // Reached only when the fingerprint text is visible, which initView allows just for
            // type 2.
            case R.id.tv_finger:
                startFingerprintScan();
                break;
        }
    }

    /**
     * The lock stays until it is answered.
     */
    @Override
    public void onBackPressedSupport() {
        // Sending the task to the background keeps this activity on top, so coming back to the app
        // shows the lock again instead of the screen under it.
        moveTaskToBack(true);
    }

    @Override
    public void finish() {
        // super.finish() runs first, and the transition set after it replaces the default exit
        // with to_bottom.
        super.finish();
        overridePendingTransition(R.anim.no_anim, R.anim.to_bottom);
    }
}
