/*
 * RxJava filter that lets timer ticks through only while the solitaire fragment is not paused;
 * ticks during a pause are dropped, not queued.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import io.reactivex.functions.Predicate;

class SolitairePausedPredicate implements Predicate<Long> {
  final SolitaireRedPackGameFragment fragment;

  SolitairePausedPredicate(SolitaireRedPackGameFragment fragment) {
    this.fragment = fragment;
  }

  public boolean test(Long tick) throws Exception {
    return !this.fragment.paused;
  }
}
