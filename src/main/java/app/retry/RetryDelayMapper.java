package app.retry;

import g.a.C;
import g.a.H;
import g.a.f.o_2;

import java.util.concurrent.TimeUnit;

class RetryDelayMapper implements o_2<Object, H<?>> {
  final RetryWithDelay owner;

  RetryDelayMapper(RetryWithDelay owner) {
    this.owner = owner;
  }

  @Override
  public H<?> apply(Object obj) throws Exception {
    // The count is pre-incremented. With maxRetries 3, failures 1 to 3 get the delayMillis timer
    // and the fourth gets C.empty().
    return ++owner.retryCount <= owner.maxRetries
        ? C.timer(owner.delayMillis, TimeUnit.MILLISECONDS)
        : C.empty();
  }
}
