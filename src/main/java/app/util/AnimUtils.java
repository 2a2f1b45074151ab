/*
 * Helpers for view animation and unit conversion. The height methods run an int ObjectAnimator and
 * let LinearHeightUpdater or LayoutHeightUpdater write each value into the layout height. The
 * AnimationSet builders return unstarted view animations with fill-after set, measured in
 * fractions of the view's own size. rotate180 drives ViewPropertyAnimator with
 * RotationCancelListener, so a turn cut short still lands on its target angle.
 */
package app.util;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

@SuppressLint("ObjectAnimatorBinding")
public class AnimUtils {

    //放大缩小效果
    public static void animateLinearHeight(View view, int start, int end, int duration) {
        // Heights reach the view only through the update listener, which reads each animated int;
        // start() comes before the listener is added, and the listener still gets the frames that
        // follow.
        final ObjectAnimator objectAnimator = ObjectAnimator.ofInt(view, "view", start, end).setDuration(duration);

        //1. 开始动画
        objectAnimator.start();

        //2. 给动画添加监听
        objectAnimator.addUpdateListener(new LinearHeightUpdater(view));

    }

    //放大缩小效果
    public static void animateGroupHeight(View view, int start, int end, int duration) {
        // Writes through plain ViewGroup.LayoutParams, so it suits any parent, not only a
        // LinearLayout.
        final ObjectAnimator objectAnimator = ObjectAnimator.ofInt(view, "view", start, end).setDuration(duration);

        //1. 开始动画
        objectAnimator.start();

        //2. 给动画添加监听
        objectAnimator.addUpdateListener(new LayoutHeightUpdater(view));

    }

    public static AnimationSet slideInHorizontal(float xFromDelta, float xToDelta) {

        AnimationSet animationSet = new AnimationSet(true);

        // Deltas are fractions of the view's own width: 1.0 to 0 slides the view in from one width
        // to the right.
        TranslateAnimation slide = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, xFromDelta,
                TranslateAnimation.RELATIVE_TO_SELF, xToDelta,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0);

        slide.setDuration(2000);

        animationSet.addAnimation(slide);

        // Keeps the view at its end position once the animation is over instead of jumping back.
        animationSet.setFillAfter(true);

        return animationSet;
    }


    /**
     * 组合：滑动和出现
     */
    public static AnimationSet slideAndFadeIn(float xFromDelta, float xToDelta, float yFromDelta, float yToDelta) {

        TranslateAnimation slide = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, xFromDelta,
                TranslateAnimation.RELATIVE_TO_SELF, xToDelta,
                TranslateAnimation.RELATIVE_TO_SELF, yFromDelta,
                TranslateAnimation.RELATIVE_TO_SELF, yToDelta);


        AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F); //FADEIN

        AnimationSet animationSet = new AnimationSet(true);

        animationSet.setFillAfter(true);
        // Set on the set, the 3000 ms applies to both the slide and the fade.
        animationSet.setDuration(3000);

        animationSet.addAnimation(slide);
        animationSet.addAnimation(alpha);

        return animationSet;
    }


    public static AnimationSet fadeIn() {

        AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F); //FADEIN

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.setDuration(3000);
        animationSet.addAnimation(alpha);

        return animationSet;
    }


    public static int dipToPixels(int dipValue, Context context) {
        // The applyDimension result is truncated: 10 dip at density 2.75 is 27.5, giving 27.
        int pixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dipValue,
                context.getResources().getDisplayMetrics());
        return pixel;
    }

    /**
     * Adding 0.5 before the cast rounds to nearest: 10 * 2.75 + 0.5 = 28.0, giving 28 where
     * dipToPixels gives 27.
     */
    public static int densityToPixels(Context context, float dp) {
        // Get the screen's density scale
        float scale = context.getResources().getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        int pixel = (int) (dp * scale + 0.5f);
        return pixel;
    }

    /**
     * 旋转动画，180度
     *
     * @param view 目标绑定的view
     */
    public static void rotate180(View view) {
        // Cancel comes before the rotation is read: cancelling a running turn fires its
        // RotationCancelListener, which snaps to that turn's target, so a call at 90 degrees of a
        // 0 to 180 turn starts the new one at 180 and ends at 360.
        view.animate().cancel();
        final float startRotation = view.getRotation();
        view.animate().rotation(startRotation + 180f)
                .setListener(new RotationCancelListener(view, startRotation))
                .setDuration(300).start();
    }
}
