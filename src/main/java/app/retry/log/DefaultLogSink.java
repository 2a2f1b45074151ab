/*
 * Passes each message and its priority to the OkHttp platform logger, dropping the tag.
 */
package app.retry.log;

final class DefaultLogSink implements LogSink {
  @Override public void log(int priority, String tag, String message) {
    okhttp3.internal.platform.Platform.get().log(priority, message, null);
  }
}
