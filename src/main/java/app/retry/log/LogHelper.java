/*
 * Logs through java.util.logging, using a logger named after the tag. Only severity 4 is logged as
 * INFO and every other value as WARNING. The class has only static use, since its constructor
 * always throws.
 */
package app.retry.log;

import java.util.logging.Level;
import java.util.logging.Logger;

class LogHelper {


  protected LogHelper() {
    throw new UnsupportedOperationException();
  }

  static void log(int severity, String tag, String string) {
    Logger logger = Logger.getLogger(tag);

    // severity 4 is logged as INFO, everything else as WARNING
    switch (severity) {
      case 4:
        logger.log(Level.INFO, string);
        break;
      default:
        logger.log(Level.WARNING, string);
    }
  }
}
