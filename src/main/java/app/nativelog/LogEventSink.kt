package app.nativelog

/**
 * The log module's calls: initialize starts sending the logs to JavaScript, registerLogger
 * connects the module to the app's logger, unregisterLogger stops the sending.
 */
interface LogEventSink {
    fun initialize()

    fun registerLogger()

    fun unregisterLogger()
}
