package logging.gonative

/**
 * Takes log events: the backup store, the buffering logger, or the module that sends them on.
 */
fun interface LogSink {
  fun log(event: LogEvent)
}
