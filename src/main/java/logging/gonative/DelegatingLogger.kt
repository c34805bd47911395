package logging.gonative

/**
 * A logger that hands its events to a delegate once one is set; null takes the delegate away.
 */
interface DelegatingLogger {
  fun setDelegate(delegate: LogSink?)
}

/** The name the module knows a [DelegatingLogger] by. */
typealias LoggerHolder = DelegatingLogger
