package routing

/**
 * Picks the events a processor acts on.
 */
fun interface EventMatcher {
    fun matches(event: TelemetryEvent): Boolean
}
