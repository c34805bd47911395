package events

/**
 * An error, described by its attributes.
 */
data class ErrorEvent(val attributes: Map<String, Any?>) : Event
