/*
 * Routes telemetry events to Datadog when any registered matcher accepts them. Matchers are
 * checked in registration order and the first match ends the search; an event already bound for
 * Datadog comes back unchanged without consulting any matcher.
 */
package app.telemetry

import routing.Destination
import routing.EventMatcher
import routing.EventProcessor
import routing.TelemetryEvent
import routing.withAdditionalDestination

/**
 * Adds the Datadog destination to events accepted by any registered matcher.
 */
class MatcherChain : EventProcessor<TelemetryEvent> {
    val matchers = mutableListOf<EventMatcher>()

    fun addMatcher(matcher: EventMatcher) {
        matchers.add(matcher)
    }

    override suspend fun process(event: TelemetryEvent): TelemetryEvent {
        if (Destination.DATADOG in event.destinations) return event

        matchers.forEach {
            if (it.matches(event)) {
                return event.withAdditionalDestination(Destination.DATADOG)
            }
        }

        return event
    }
}
