/*
 * Handles gesture-pattern events for VerifyPatternFragment. It resets the tip when a new drawing
 * starts. When a drawing ends it either finishes or moves on if the pattern matched, or shows a
 * red error tip if it did not.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import android.app.Activity;
import android.os.Bundle;

import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.widget.lock.GestureLockLayout;

import java.util.List;

class GestureLockListener implements GestureLockLayout.GestureVerifyListener {

    final VerifyPatternFragment fragment;

    GestureLockListener(VerifyPatternFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPatternStart(int password) {
        // The normal colour is restored here because a failed attempt leaves the tip red.
        fragment.mTvTip.setTextColor(fragment.getResources().getColor(R.color.text_color_normal_dark));
        fragment.mTvTip.setText("请输入原手势密码");
    }

    @Override
    public void onPatternComplete(boolean isMatched, List<Integer> patternList) {
        if (isMatched) {
            // Mode 1 returns RESULT_OK with no data and closes. Any other mode replaces this
            // screen with the pattern setting screen created with 2.
            if (fragment.mode == 1) {
                fragment.setResult(Activity.RESULT_OK, (Bundle) null);
                fragment.finishVerify();
            } else {
                fragment.startFragmentWithPop(PatternLockSettingFragment.create(2));
            }
        } else {
            fragment.mTvTip.setTextColor(fragment.getResources().getColor(R.color.text_color_red_tip));
            // The short-pattern tip comes before the tries check. For example, 3 points shows the
            // four-point minimum even with tries left. A longer wrong pattern with 0 tries left
            // shows the login-password tip, and otherwise the remaining count is shown.
            if (patternList.size() < 4) {
                fragment.mTvTip.setText("至少连续绘制四个点");
            } else if (fragment.mGestureLockLayout.getTryTimes() == 0) {
                fragment.mTvTip.setText("验证失败，请验证登录密码");
            } else {
                fragment.mTvTip.setText("手势输入错误,您还可以输入" + fragment.mGestureLockLayout.getTryTimes() + "次");
            }
        }
    }

    @Override
    public void onPatternReset() {
        // The fragment's state becomes 1 before its input is reset.
        fragment.state = 1;
        fragment.resetInput();
    }

}
