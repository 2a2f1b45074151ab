/*
 * RxJava observer for the solitaire fragment's countdown: each tick calls onCountdownTick, and
 * completion, errors and the subscription handle are ignored.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class SolitaireTimerObserver implements Observer<Long> {
  final SolitaireRedPackGameFragment fragment;

  SolitaireTimerObserver(SolitaireRedPackGameFragment fragment) {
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
