/*
 * Posted two seconds after a GameHallCountDownTimer finishes; it calls onTimerEnd on the timer's
 * adapter listener if one is set.
 */
package com.pelrevel.nim.module.find.adapter;

class GameHallTimerEndRunnable implements Runnable {
   final GameHallCountDownTimer timer;

   @Override
   public void run() {
      if (this.timer.adapter.listener != null) {
         this.timer.adapter.listener.onTimerEnd();
      }

   }

   GameHallTimerEndRunnable(GameHallCountDownTimer timer) {
      this.timer = timer;
   }
}
