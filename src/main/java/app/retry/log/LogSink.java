package app.retry.log;

/**
 * DEFAULT is created once, when this interface is initialized, and shared by every caller.
 */
public interface LogSink {
  /** The default log sink. */
  LogSink DEFAULT = new DefaultLogSink();

  /**
   * Logs the given message.
   */
  void log(int priority, String tag, String message);
}
