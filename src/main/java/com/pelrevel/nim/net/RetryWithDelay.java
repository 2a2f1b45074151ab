/*
 * Turns a stream of failures into retry signals. Each item goes through RetryDelayMapper, which
 * emits a delayMillis timer while the shared retryCount stays within maxRetries. Otherwise it
 * re-emits the item as an error.
 */
package com.pelrevel.nim.net;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class RetryWithDelay implements Function<Observable<? extends Object>, ObservableSource<?>> {

  final int maxRetries;
  final int delayMillis;
  /**
   * Kept on the instance and set to zero only in the constructor, so every stream that uses one
   * instance shares the count.
   */
  int retryCount;

  public RetryWithDelay(int maxRetries, int delayMillis) {
    this.maxRetries = maxRetries;
    this.delayMillis = delayMillis;
    this.retryCount = 0;
  }

  @Override
  public ObservableSource<?> apply(Observable<? extends Object> attempts) throws Exception {
    return attempts.flatMap(new RetryDelayMapper(this));
  }
}
