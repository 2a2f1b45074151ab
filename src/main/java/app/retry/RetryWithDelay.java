package app.retry;

import g.a.C;
import g.a.H;
import g.a.f.o_2;

public class RetryWithDelay implements o_2<C<? extends Object>, H<?>> {

  final int maxRetries;
  final int delayMillis;
  /**
   * Nothing here resets this count, so one instance counts failures across every attempts stream
   * it is applied to.
   */
  int retryCount;

  public RetryWithDelay(int maxRetries, int delayMillis) {
    this.maxRetries = maxRetries;
    this.delayMillis = delayMillis;
    this.retryCount = 0;
  }

  @Override
  public H<?> apply(C<? extends Object> attempts) throws Exception {
    return attempts.flatMap(new RetryDelayMapper(this));
  }
}
