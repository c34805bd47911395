/*
 * Turns app events into LogEvent records and passes them to the given LogSink. dispatch picks a
 * handler by event type and ignores other events. Log messages go through LogEventMapper, while
 * errors and screen views are built here with fixed tags and messages.
 */
package logging.gonative

import events.ErrorEvent
import events.EventListener
import events.LogMessage
import events.ScreenViewEvent
import events.Event

class GoNativeLogEventListener(private val logger: LogSink) : EventListener {
  override val key: String = "GoNativeLogEventListener"

  override suspend fun dispatch(event: Event) {
    when (event) {
      is LogMessage -> logEvent(event)
      is ErrorEvent -> logError(event)
      is ScreenViewEvent -> logScreenView(event)
    }
  }

  fun logEvent(message: LogMessage) {
    val logEvent = LogEventMapper.toLogEvent(message)
    logger.log(logEvent)
  }

  fun logError(event: ErrorEvent) {
    // No timestamp is set, so it stays null; the attributes end up as string values in context.
    val message = LogEvent(
      severity = Severity.ERROR,
      tag = "error",
      message = "error",
      context = event.attributes.entries.associate { it.key to it.value.toString() },
    )
    logger.log(message)
  }

  fun logScreenView(event: ScreenViewEvent) {
    val message = LogEvent(
      severity = Severity.DEBUG,
      tag = "screen_view",
      message = "screen_view",
      context = mapOf(
        "screen_class" to event.screenClass,
      ),
    )
    logger.log(message)
  }

  companion object { }
}
