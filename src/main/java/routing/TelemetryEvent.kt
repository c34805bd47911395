package routing

/**
 * An event and the destinations it is bound for.
 */
data class TelemetryEvent(
    val destinations: Set<Destination> = emptySet(),
)

/**
 * A copy of this event also bound for [destination].
 */
fun TelemetryEvent.withAdditionalDestination(destination: Destination): TelemetryEvent =
    copy(destinations = destinations + destination)
