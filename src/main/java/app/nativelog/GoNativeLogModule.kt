/*
 * Bridges Go native logging to Expo events. Once the JS side calls initialize, this module becomes
 * the DelegatingLogger's delegate. Each LogEvent is then sent to JS as a "log" event carrying a
 * Bundle. Calling uninitialize clears the delegate.
 */
package app.nativelog

import expo.modules.kotlin.exception.CodedException
import logging.gonative.DelegatingLogger
import logging.gonative.LogEvent
import logging.gonative.LogSink

class GoNativeLogModule : LogModuleBase(), LogSink, LogEventSink {
    /**
     * Must be assigned before initialize or uninitialize runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loggerHolder: DelegatingLogger

    override val supportedEvents = arrayOf("log")

    override fun log(event: LogEvent) {
        sendEvent("log", event.toBundle())
    }

    override fun toCodedException(exception: Exception): CodedException =
        CodedException(
            code = "E_GO_NATIVE_LOG_UNKNOWN_ERROR",
            message = exception.message,
            cause = exception,
        )

    override fun initialize() {
        loggerHolder.setDelegate(this)
    }

    override fun registerLogger() {
        logRegistry.register(this)
    }

    override fun unregisterLogger() {
        loggerHolder.setDelegate(null)
    }

    companion object
}
