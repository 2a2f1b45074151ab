/*
 * Reacts to pattern checks on the lock screen. A match closes the activity. A mismatch writes a
 * red hint into the activity's tip view, and a reset reported by the gesture layout opens the
 * relogin dialog.
 */
package com.pelrevel.nim.module.mine.ui.lock;

import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.widget.lock.GestureLockLayout;

import java.util.List;

class PatternLockGestureListener implements GestureLockLayout.GestureVerifyListener {
    final PatternLockActivity activity;

    PatternLockGestureListener(PatternLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPatternComplete(boolean match, List<Integer> password) {
        if (match) {
            activity.finish();
        } else {
            activity.mTvTip.setTextColor(activity.getResources().getColor(R.color.text_color_red_tip));
            // A drawing of fewer than four points gets a length hint instead of an attempts count.
            if (password.size() < 4) {
                activity.mTvTip.setText("至少连续绘制四个点");
            } else {
                // A try count of zero gets the relogin message; any other value is shown as the
                // attempts left, for example 2 gives "you can still enter 2 times".
                if (activity.mGestureLockLayout.getTryTimes() == 0) {
                    activity.mTvTip.setText("验证失败，请重新登录");
                } else {
                    activity.mTvTip.setText("手势输入错误,您还可以输入" +
                            activity.mGestureLockLayout.getTryTimes() + "次");
                }
            }
        }
    }

    @Override
    public void onPatternStart(int pattern) {

    }

    @Override
    public void onPatternReset() {
        activity.showReloginDialog();
    }
}
