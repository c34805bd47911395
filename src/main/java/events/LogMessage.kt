package events

/**
 * A log line of the app, with its context values.
 */
data class LogMessage(
    val priority: LogPriority,
    val tag: String,
    val message: String,
    val context: Map<String, Any?> = emptyMap(),
) : Event

enum class LogPriority {
    Verbose,
    Debug,
    Info,
    Warn,
    Assert,
    Error,
}
