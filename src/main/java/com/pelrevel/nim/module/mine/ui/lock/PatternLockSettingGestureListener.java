/*
 * Drives the two-step pattern setup in the settings fragment. The first drawing goes to the
 * preview view and moves the fragment to stage 2. The confirming drawing either saves the pattern
 * as JSON under a preference key or counts as a mismatch. A drawing that is too short sends the
 * fragment back to stage 1. The fragment's failCount is state that this listener both raises and
 * resets.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import android.view.View;

import com.google.gson.Gson;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.widget.lock.GestureLockLayout;

import app.util.SpUtils;

import java.util.List;

class PatternLockSettingGestureListener implements GestureLockLayout.GestureSetupListener {
    final PatternLockSettingFragment fragment;

    PatternLockSettingGestureListener(PatternLockSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPatternTooShort(int size, int minLength) {
        fragment.mTvTip.setTextColor(fragment.getResources().getColor(R.color.text_color_red_tip));
        fragment.mTvTip.setText("至少连续绘制四个点");
        fragment.setStage(1);
    }

    @Override
    public void onPatternSetFirst(List<Integer> pattern) {
        fragment.mLockDisplayView.setAnswer(pattern);
        fragment.mTvReset.setVisibility(View.VISIBLE);
        fragment.setStage(2);
    }

    @Override
    public void onPatternConfirm(boolean match, List<Integer> pattern) {
        if (match) {
            SpUtils.put(fragment.mContext, "PATTERN_PWD_KEY", new Gson().toJson(pattern));
            // In mode 1 a result of -1 goes back to the caller; other modes show a success toast,
            // and both then call onPatternSaved.
            if (fragment.mode == 1) {
                fragment.setFragmentResult(-1, null);
            } else {
                fragment.showToast("修改手势密码成功");
            }
            fragment.onPatternSaved();
        } else {
            // A confirming drawing that is too short only shows a hint; it neither counts as a
            // failure nor changes the stage.
            if (pattern.size() < 4) {
                fragment.mTvTip.setTextColor(fragment.getResources().getColor(R.color.text_color_red_tip));
                fragment.mTvTip.setText("至少连续绘制四个点");
            } else {
                fragment.failCount++;
                // On the third mismatch the counter returns to 0, the preview and the layout are
                // cleared, and setup restarts at stage 1. Before that, failCount 1 shows "2
                // attempts left" and failCount 2 shows "1 attempt left".
                if (fragment.failCount >= 3) {
                    fragment.failCount = 0;
                    fragment.mTvTip.setTextColor(fragment.getResources().getColor(R.color.text_color_red_tip));
                    fragment.mTvTip.setText("数次已达上限，请重新输入");
                    fragment.mLockDisplayView.clear();
                    fragment.mGestureLockLayout.reset();
                    fragment.setStage(1);
                } else {
                    fragment.mTvTip.setTextColor(fragment.getResources().getColor(R.color.text_color_red_tip));
                    fragment.mTvTip.setText("两次输入不一致,剩余尝试次数" + (3 - fragment.failCount) + "次");
                    fragment.setStage(2);
                }
            }
        }
    }
}
