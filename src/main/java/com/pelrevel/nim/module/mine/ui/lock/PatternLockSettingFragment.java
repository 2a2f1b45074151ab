package com.pelrevel.nim.module.mine.ui.lock;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ui.base.MvpFragment;

import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.widget.lock.GestureLockDisplayView;
import com.pelrevel.nim.widget.lock.GestureLockLayout;

/**
 * 设置手势密码: the pattern is drawn twice; when both match it is saved. Mode 1 sets the first
 * pattern (the lock page is told), mode 2 changes it.
 */
public class PatternLockSettingFragment extends MvpFragment {
    private static final String KEY_MODE = "KEY_MODE";

    TextView mTvTitle;
    GestureLockDisplayView mLockDisplayView;
    TextView mTvTip;
    GestureLockLayout mGestureLockLayout;
    TextView mTvReset;

    int mode = 1;
    int failCount = 0;

    public static PatternLockSettingFragment create(int mode) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_MODE, mode);
        PatternLockSettingFragment fragment = new PatternLockSettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pattern_lock_setting;
    }

    @Override
    protected void initView() {
        mode = getArguments() != null ? getArguments().getInt(KEY_MODE, 1) : 1;
        mTvTitle.setText(mode == 1 ? "设置手势密码" : "修改手势密码");
        mGestureLockLayout.setMode(GestureLockLayout.MODE_SETUP);
        mGestureLockLayout.setMinCount(4);
        mGestureLockLayout.setGestureSetupListener(new PatternLockSettingGestureListener(this));
        mTvReset.setVisibility(View.GONE);
        new PatternLockSettingTipRunnable(this, 1).run();
    }

    @Override
    protected void initData() {
    }

    /**
     * Shows the tip of a stage (1: first drawing, 2: the repeat) once the current one was read.
     */
    void setStage(int stage) {
        mTvTip.postDelayed(new PatternLockSettingTipRunnable(this, stage), 1000);
    }

    void onPatternSaved() {
        pop();
    }

    /**
     * "取消", or "重新绘制" which starts again from the first drawing.
     */
    void onViewClicked(View view) {
        if (view.getId() == R.id.tv_reset) {
            failCount = 0;
            mLockDisplayView.clear();
            mGestureLockLayout.reset();
            mTvReset.setVisibility(View.GONE);
            setStage(1);
        } else {
            pop();
        }
    }
}
