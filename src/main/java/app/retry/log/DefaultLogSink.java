package app.retry.log;

final class DefaultLogSink implements LogSink {
  @Override public void log(int priority, String tag, String message) {
    // The tag argument is dropped; only priority and message are passed on.
    j.a.h.f_2.a().a(priority, message, null);
  }
}
