/*
 * Counts down in a TextView, writing each tick through GameHallAdapter.formatCountDown. When it
 * finishes it shows a fixed label and, two seconds later, runs GameHallTimerEndRunnable to notify
 * the adapter's listener.
 */
package com.pelrevel.nim.module.find.adapter;

import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.TextView;

class GameHallCountDownTimer extends CountDownTimer {
   final TextView textView;
   final GameHallAdapter adapter;

   @Override
   public void onTick(long millisUntilFinished) {
      this.textView.setText(GameHallAdapter.formatCountDown(this.adapter, millisUntilFinished));
   }

   @Override
   public void onFinish() {
      this.textView.setText("已封盘");
      // The Handler is created lazily on the adapter and shared by every timer of that adapter;
      // new Handler() binds to the looper of the thread running onFinish.
      if (this.adapter.handler == null) {
         this.adapter.handler = new Handler();
      }

      this.adapter.handler.postDelayed(new GameHallTimerEndRunnable(this), 2000L);
   }

   GameHallCountDownTimer(GameHallAdapter adapter, long millisInFuture, long countDownInterval, TextView textView) {
      super(millisInFuture, countDownInterval);
      this.adapter = adapter;
      this.textView = textView;
   }
}
