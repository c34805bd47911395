package logging.gonative

/**
 * A logger that hands its events to a delegate once one is set; null takes the delegate away.
 */
interface DelegatingLogger {
  fun setDelegate(delegate: LogSink?)
}
