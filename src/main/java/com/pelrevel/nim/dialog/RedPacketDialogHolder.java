/*
 * Subscriber for RedPacketOpenDialog's open request, sharing the dialog's counting and startTime
 * fields. initView marks the dialog busy, records the start and begins the spin. Each outcome
 * callback posts a task with a delay from remaining(), and those tasks apply the result to the
 * dialog.
 */
package com.pelrevel.nim.dialog;

import android.os.Handler;

import com.pelrevel.nim.api.result.entity.ReceiveRedInfo;
import com.pelrevel.nim.callback.BaseResultSubscriber;

/**
 * Result of opening a chat red packet. The spin lasts at least one second, so each outcome is
 * applied once that second is up.
 */
class RedPacketDialogHolder extends BaseResultSubscriber<ReceiveRedInfo> {

    static final long MIN_SPIN = 1000;

    final RedPacketOpenDialog dialog;

    RedPacketDialogHolder(RedPacketOpenDialog dialog) {
        super();
        this.dialog = dialog;
    }

    private long remaining() {
        long spent = System.currentTimeMillis() - dialog.startTime;
        // Time left until MIN_SPIN has passed since startTime. A reply after 300 ms waits 700 ms;
        // a reply after 1500 ms gets 0 and runs at once.
        return spent < MIN_SPIN ? MIN_SPIN - spent : 0;
    }

    @Override
    public void initView() {
        // counting makes resume ignore further taps. startTime must be set here, before any
        // outcome callback reads it in remaining().
        dialog.counting = true;
        dialog.startTime = System.currentTimeMillis();
        dialog.startSpin();
    }

    @Override
    public void onSuccess(ReceiveRedInfo info) {
        // new Handler() uses the current thread's looper; results are observed on the main thread,
        // so the tasks run there too.
        new Handler().postDelayed(new RedPacketOpenTask(this), remaining());
    }

    @Override
    public void onFailure(String returnCode, String returnMessage) {
        new Handler().postDelayed(new RedPacketStatusTask(this, returnCode, returnMessage), remaining());
    }

    @Override
    public void onErrorMessage(String msg) {
        new Handler().postDelayed(new RedPacketFailTask(this), remaining());
    }

    @Override
    public void onFinished() {
        new Handler().postDelayed(new CountdownStopTask(this), remaining());
    }
}
