/*
 * Base for loggers of event entries with a path and a reason, with the static instance field as a
 * shared slot for one logger.
 */
package threading;

import events.EventLog;

public abstract class Logger {

  public static Logger instance;

  public abstract void logEvent(EventLog.Entry event, String path, String reason);
}
