package com.pelrevel.nim.dialog;

import android.os.Handler;
import android.view.animation.Animation;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;
import com.pelrevel.nim.util.Rotate3dAnimation;

/**
 * Subscriber for the red-packet open request that keeps the open icon spinning for at least one
 * second. initView marks the dialog as loading, records startTime and starts the spin. Each
 * outcome then posts its runnable after whatever is left of that second, and onFinished posts
 * StopAnimationRunnable the same way to clear loading and stop the spin.
 */
class LoadingCallback extends BaseResultSubscriber<EmptyData> {

        final OpenRedPacketDialog dialog;

        LoadingCallback(OpenRedPacketDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void initView() {
            dialog.loading = true;
            // The animation is built once per dialog and reused, with its pivot at the icon's
            // center as measured on this first call.
            if (dialog.rotateAnimation == null) {
                dialog.rotateAnimation = new Rotate3dAnimation(0, 360, dialog.openIcon.getWidth() / 2.0f, dialog.openIcon.getHeight() / 2.0f, 0, Rotate3dAnimation.AXIS_Y, true);
                dialog.rotateAnimation.setDuration(2000);
                dialog.rotateAnimation.setRepeatMode(Animation.RESTART);
                dialog.rotateAnimation.setRepeatCount(Animation.INFINITE);
            }
            dialog.startTime = System.currentTimeMillis();
            dialog.openIcon.startAnimation(dialog.rotateAnimation);
        }

        @Override
        public void onSuccess(EmptyData result) {
            long time = 0;
            // Example: a reply after 300 ms gives a 700 ms delay, while one after 1500 ms gives 0
            // and runs at once.
            if (System.currentTimeMillis() - dialog.startTime < 1000) {
                time = 1000 - (System.currentTimeMillis() - dialog.startTime);
            }
            // Handler() binds to the calling thread's looper, which is the main thread here
            // because requestOpen observes results on it.
            new Handler().postDelayed(new RedRainDelayedRunnable(this), time);
        }

        @Override
        public void onFailure(String code, String message) {
            long time = 0;
            if (System.currentTimeMillis() - dialog.startTime < 1000) {
                time = 1000 - (System.currentTimeMillis() - dialog.startTime);
            }
            new Handler().postDelayed(new RedPackResultRunnable(this, code, message), time);
        }


        @Override
        public void onErrorMessage(String errorMessage) {
            long time = 0;
            if (System.currentTimeMillis() - dialog.startTime < 1000) {
                time = 1000 - (System.currentTimeMillis() - dialog.startTime);
            }
            new Handler().postDelayed(new ClaimFailRunnable(this), time);
        }

        @Override
        public void onFinished() {
            long time = 0;
            if (System.currentTimeMillis() - dialog.startTime < 1000) {
                time = 1000 - (System.currentTimeMillis() - dialog.startTime);
            }
            new Handler().postDelayed(new StopAnimationRunnable(this), time);
        }

}
