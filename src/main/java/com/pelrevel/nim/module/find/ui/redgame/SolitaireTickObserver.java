/*
 * Periodic observer for the solitaire fragment: each tick reloads the game info and then the chat
 * list, but only while autoRefresh is on. Stream end, errors and the subscription are ignored.
 */
package com.pelrevel.nim.module.find.ui.redgame;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class SolitaireTickObserver implements Observer<Long> {
  final SolitaireRedPackGameFragment fragment;

  SolitaireTickObserver(SolitaireRedPackGameFragment fragment) {
    this.fragment = fragment;
  }

  public void onNext(Long tick) {
    if (this.fragment.autoRefresh) {
      this.fragment.refreshGameInfo();
      this.fragment.refreshChatList();
    }

  }

  public void onComplete() {
  }

  public void onError(Throwable error) {
  }

  public void onSubscribe(Disposable disposable) {
  }
}
