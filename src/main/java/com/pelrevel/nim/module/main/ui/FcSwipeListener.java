/*
 * Drives the swipe-back gesture of NewWebViewActvity. While the page is dragged, it shows, slides
 * and recolours the floating-window target in the corner. When the swipe completes, it hands off
 * to handleFloatPermission or finishes. It reads and writes the activity's package-private fields
 * (the thresholds, animScale and floatInCorner), so it must stay in the same package.
 */
package com.pelrevel.nim.module.main.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.netease.nim.uikit.SwipeBackLayout;
import com.pelrevel.nim.App;

import app.util.SpUtils;

class FcSwipeListener implements SwipeBackLayout.OnSwipeBackListener {
    final NewWebViewActvity activity;
    FcSwipeListener(NewWebViewActvity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewPositionChanged(View mView, float fractionAnchor,
                                      float fractionScreen, float x, float y) {
        // Pages reopened from the floating icon never show the corner target during a swipe.
        if (activity.fromFloatWindow) {
            return;
        }
        if (fractionAnchor < activity.hideThreshold) {
            activity.mLayoutFc.setVisibility(View.GONE);
        } else {
            activity.mLayoutFc.setVisibility(View.VISIBLE);
            // Scale maps the drag fraction linearly from the hide threshold (1) to the show
            // threshold (0). With 0.1 and 0.45, a fraction of 0.275 gives 1 - 0.175/0.35 = 0.5;
            // the result is then clamped to 0..1.
            float scale = 1 - (fractionAnchor - activity.hideThreshold)
                    / (activity.showThreshold - activity.hideThreshold);
            if (scale < 0) {
                scale = 0;
            }
            if (scale > 1) {
                scale = 1;
            }
            // Each move animates from the previous offset (animScale) to the new one and keeps the
            // end state, so consecutive moves chain without jumping.
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, activity.animScale,
                    Animation.RELATIVE_TO_SELF, scale,
                    Animation.RELATIVE_TO_SELF, activity.animScale,
                    Animation.RELATIVE_TO_SELF, scale);
            animation.setFillAfter(true);
            activity.mLayoutFc.startAnimation(animation);
            activity.animScale = scale;
            activity.updateFloatIcon(x, y);
        }
    }

    @Override
    public void onViewSwipeFinished(View mView, boolean isEnd) {
        // Only a swipe that actually ends the page acts; a cancelled swipe changes nothing.
        if (isEnd) {
            if (activity.fromFloatWindow) {
                String url = (String) SpUtils.get(App.getInstance(), "FLOAT_URL_KEY", "");
                if (activity.fromFloatWindow && !TextUtils.isEmpty(url)) {
                    activity.floatInCorner = true;
                    activity.handleFloatPermission(1);
                } else {
                    activity.finish();
                }
            } else {
                // floatInCorner was set by updateFloatIcon during the drag, so a drop over the
                // corner minimizes and a drop anywhere else just finishes.
                activity.handleFloatPermission(1);
            }
        }
    }
}
