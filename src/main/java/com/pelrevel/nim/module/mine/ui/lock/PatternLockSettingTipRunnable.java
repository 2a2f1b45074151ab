/*
 * Restores the gray prompt in the settings fragment's tip view. Stage 1 asks for the first
 * drawing, and any other stage asks for the drawing to be repeated.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import com.pelrevel.nim.kqlt1.R;

class PatternLockSettingTipRunnable implements Runnable {
    final PatternLockSettingFragment fragment;
    /**
     * Fixed at construction, so the prompt matches the stage at the time the runnable was created,
     * even if the fragment's stage changes before it runs.
     */
    final int stage;

    PatternLockSettingTipRunnable(PatternLockSettingFragment fragment, int stage) {
        this.fragment = fragment;
        this.stage = stage;
    }

    @Override
    public void run() {
        if (stage == 1) {
            fragment.mTvTip.setTextColor(fragment.getResources().getColor(R.color.text_color_gray));
            fragment.mTvTip.setText("请输入手势密码");
        } else {
            fragment.mTvTip.setTextColor(fragment.getResources().getColor(R.color.text_color_gray));
            fragment.mTvTip.setText("请再次输入手势密码");
        }
    }
}
