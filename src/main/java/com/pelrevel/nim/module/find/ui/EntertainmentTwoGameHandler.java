/*
 * Message handler for EntertainmentTwoGameFragment: a message with what equal to 1 asks the
 * fragment's presenter, cast to GameRatePresenter, to load user info; other messages are ignored.
 */
package com.pelrevel.nim.module.find.ui;

import android.os.Handler;
import android.os.Message;

import com.pelrevel.nim.game.activity.GameRatePresenter;

class EntertainmentTwoGameHandler extends Handler {
  final EntertainmentTwoGameFragment fragment;

  EntertainmentTwoGameHandler(EntertainmentTwoGameFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void handleMessage(Message msg) {
    if (msg.what == 1) {
      // A null presenter turns the message into a no-op.
      if (fragment.presenter != null) {
        ((GameRatePresenter) fragment.presenter).loadUserInfo();
      }
    }
  }
}
