/*
 * Drives the spinning open button of a RedPacketDialog while a receive request runs. initView
 * marks the dialog busy, starts an endless Y-axis rotation of openView and records the start time.
 * Each later callback posts its follow-up runnable so it runs no sooner than one second after that
 * start. onFinished posts StopRotateRunnable, which clears the busy flag and stops the spin.
 */
package com.pelrevel.nim.dialog;

import android.os.Handler;
import android.view.animation.Animation;

import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.callback.BaseResultSubscriber;
import com.pelrevel.nim.util.Rotate3dAnimation;

class LoadingSubscriber extends BaseResultSubscriber<EmptyData> {
    final RedPacketDialog dialog;

    /**
     * Creates the subscriber.
     *
     * @param dialog the dialog.
     */
    LoadingSubscriber(RedPacketDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void initView() {
        dialog.requesting = true;
        // The animation is built once per dialog and then reused, so its pivot stays at the centre
        // openView had on the first request.
        if (dialog.rotateAnimation == null) {
            dialog.rotateAnimation = new Rotate3dAnimation(0, 360, dialog.openView.getWidth() / 2f, dialog.openView.getHeight() / 2f, 0, Rotate3dAnimation.AXIS_Y, true);
            dialog.rotateAnimation.setDuration(2000);
            dialog.rotateAnimation.setRepeatMode(Animation.RESTART);
            dialog.rotateAnimation.setRepeatCount(Animation.INFINITE);
        }
        dialog.lastRotateTime = System.currentTimeMillis();
        dialog.openView.startAnimation(dialog.rotateAnimation);
    }

    @Override
    public void onSuccess(EmptyData result) {
        // 让旋转动画至少持续一秒
        long time = 0;
        // Delay example: a result arriving 300 ms after the spin began waits 700 ms more. One
        // arriving at 1000 ms or later is posted with no delay.
        if (System.currentTimeMillis() - dialog.lastRotateTime < 1000) {
            time = 1000 - (System.currentTimeMillis() - dialog.lastRotateTime);
        }
        // new Handler() binds to the calling thread's looper. That is the main thread, because the
        // request observes on AndroidSchedulers.mainThread.
        new Handler().postDelayed(new DelayedResultRunnable(this), time);

    }

    @Override
    public void onFailure(String resultcode, String msg) {
        long time = 0;
        if (System.currentTimeMillis() - dialog.lastRotateTime < 1000) {
            time = 1000 - (System.currentTimeMillis() - dialog.lastRotateTime);
        }
        new Handler().postDelayed(new ResultCodeRunnable(this,resultcode,msg), time);
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        long time = 0;
        if (System.currentTimeMillis() - dialog.lastRotateTime < 1000) {
            time = 1000 - (System.currentTimeMillis() - dialog.lastRotateTime);
        }
        new Handler().postDelayed(new ReceiveFailRunnable(this), time);
    }

    @Override
    public void onFinished(){
        long time = 0;
        if (System.currentTimeMillis() - dialog.lastRotateTime < 1000) {
            time = 1000 - (System.currentTimeMillis() - dialog.lastRotateTime);
        }
        new Handler().postDelayed(new StopRotateRunnable(this), time);
    }
}
