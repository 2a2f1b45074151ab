package com.pelrevel.nim.module.main.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;

import app.util.SpUtils;

import com.netease.nim.uikit.SwipeBackLayout;
import com.pelrevel.nim.App;

/**
 * Swipe-back listener for the embedded web view.
 * <ul>
 *     <li>While swiping a non-floating page, {@code mLayoutFc} is shown and
 *         translated proportionally to the drag distance.</li>
 *     <li>When the swipe finishes, a floating page with a stored float URL is
 *         marked as coming from the float and navigates back, a floating page
 *         without one finishes, and other pages navigate back.</li>
 * </ul>
 */
class WebViewSwipeBackListener implements SwipeBackLayout.OnSwipeBackListener {

    final NewWebViewActvity webViewActivity;

    WebViewSwipeBackListener(NewWebViewActvity webViewActivity) {
        this.webViewActivity = webViewActivity;
    }

    @Override
    public void onViewPositionChanged(View mView, float swipeBackFraction, float swipeBackFactor,
                                      float swipeOffsetX, float swipeOffsetY) {
        // Floating pages never show or move mLayoutFc while being dragged.
        if (webViewActivity.fromFloatWindow) {
            return;
        }
        // Below hideThreshold the view stays hidden; from hideThreshold on, it slides in as the drag
        // grows.
        if (swipeBackFraction < webViewActivity.hideThreshold) {
            webViewActivity.mLayoutFc.setVisibility(View.GONE);
        } else {
            webViewActivity.mLayoutFc.setVisibility(View.VISIBLE);
            // Progress between the two thresholds; e.g. hideThreshold 0.2, showThreshold 0.6 and fraction
            // 0.4 give 0.5, so x_offset is 0.5 of the view's own size.
            float toffset = (swipeBackFraction - webViewActivity.hideThreshold)
                    / (webViewActivity.showThreshold - webViewActivity.hideThreshold);
            float x_offset = 1 - toffset;
            // Clamped to [0, 1], so fractions past showThreshold never push the view beyond its resting
            // position.
            if (x_offset < 0) {
                x_offset = 0f;
            }
            if (x_offset > 1) {
                x_offset = 1;
            }
            // Animates from the previous offset to the new one; fill-after keeps the view there
            // until the next position change.
            TranslateAnimation ta = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF, webViewActivity.animScale,
                    TranslateAnimation.RELATIVE_TO_SELF, x_offset,
                    TranslateAnimation.RELATIVE_TO_SELF, webViewActivity.animScale,
                    TranslateAnimation.RELATIVE_TO_SELF, x_offset);
            ta.setFillAfter(true);
            webViewActivity.mLayoutFc.startAnimation(ta);
            // Stored so the next animation starts where this one ended.
            webViewActivity.animScale = x_offset;
            webViewActivity.updateFloatIcon(swipeOffsetX, swipeOffsetY);
        }
    }

    @Override
    public void onViewSwipeFinished(View mView, boolean isEnd) {
        if (isEnd) {
            // A floating page with a stored float URL sets floatInCorner before going back; without a
            // URL it just closes.
            if (webViewActivity.fromFloatWindow) {
                String url = (String) SpUtils.get(App.getInstance(), "FLOAT_URL_KEY", "");
                if (webViewActivity.fromFloatWindow && !TextUtils.isEmpty(url)) {
                    webViewActivity.floatInCorner = true;
                    webViewActivity.handleFloatPermission(1);
                } else {
                    webViewActivity.finish();
                }
            } else {
                webViewActivity.handleFloatPermission(1);
            }
        }
    }
}
