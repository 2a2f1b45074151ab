/*
 * RxJava observer for the fragment's countdown: each emitted tick calls onCountdownTick, while
 * completion, errors and the subscription handle are ignored.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class BullfightTimerObserver2 implements Observer<Long> {
  final BullfightRedPackFragment fragment;

  BullfightTimerObserver2(BullfightRedPackFragment fragment) {
    this.fragment = fragment;
  }

  public void onNext(Long tick) {
    this.fragment.onCountdownTick();
  }

  public void onComplete() {
  }

  public void onError(Throwable error) {
  }

  public void onSubscribe(Disposable disposable) {
  }
}
