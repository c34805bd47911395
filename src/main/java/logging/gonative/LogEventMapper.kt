/*
 * Converts a LogMessage to a LogEvent, turning each context value into a string and folding the
 * six priorities into four severities.
 */
package logging.gonative

import events.LogMessage
import events.LogPriority

internal object LogEventMapper {
  fun toLogEvent(message: LogMessage): LogEvent = LogEvent(
    severity = toSeverity(message.priority),
    tag = message.tag,
    message = message.message,
    context = message.context.entries.associate { it.key to it.value.toString() },
  )

  /**
   * Verbose folds into DEBUG and Assert into ERROR, so those levels can't be told apart
   * afterwards.
   */
  fun toSeverity(priority: LogPriority): Severity = when (priority) {
    LogPriority.Verbose -> Severity.DEBUG
    LogPriority.Debug -> Severity.DEBUG
    LogPriority.Info -> Severity.INFO
    LogPriority.Warn -> Severity.WARN
    LogPriority.Assert -> Severity.ERROR
    LogPriority.Error -> Severity.ERROR
  }
}
