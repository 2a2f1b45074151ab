package com.pelrevel.nim.net;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

class RetryDelayMapper implements Function<Object, ObservableSource<?>> {
  final RetryWithDelay owner;

  RetryDelayMapper(RetryWithDelay owner) {
    this.owner = owner;
  }

  @Override
  public ObservableSource<?> apply(Object obj) throws Exception {
    // The count is pre-incremented. With maxRetries 3, failures 1 to 3 get the delayMillis timer
    // and the fourth passes the error on.
    return ++owner.retryCount <= owner.maxRetries
        ? Observable.timer(owner.delayMillis, TimeUnit.MILLISECONDS)
        : Observable.error((Throwable) obj);
  }
}
