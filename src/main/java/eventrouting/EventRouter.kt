package eventrouting

import dispatch.EventDispatcher
import events.Event
import events.EventKey
import events.EventResolver

class EventRouter : EventDispatcher(), EventResolver {
    /**
     * The cast throws for null or for any value that is not an Event.
     */
    override fun handlersFor(event: Any?): List<Any?> = resolveHandlers(event as Event)

    override fun fallbackHandlersFor(event: Any?): List<Any?> = resolveFallbackHandlers(event as Event)

    /**
     * Determines which handlers should be run for an event, using [getEventKeys].
     * @param event An event that has been emitted
     * @return The handlers for the event
     */
    fun resolveHandlers(event: Event): List<Any?> {
        // Handlers follow the order of the event's keys. Keys with no registered decorators are
        // skipped.
        val handlers = getEventKeys(event).mapNotNull { eventKey ->
            keyedDecorators[eventKey]
        }.flatten()
        // Global decorators always run before any keyed ones.
        return globalDecorators + handlers
    }

    /**
     * Resolves the list of values to be checked against a handler map in order to find the handler for an event.
     * @param event The event being emitted
     * @return The ordered list of values to be used as a key in a handler map
     */
    protected fun getEventKeys(event: Event): List<EventKey> {
        return event.keys()
    }

    fun resolveFallbackHandlers(event: Event): List<Any?> {
        val listeners = getEventKeys(event).mapNotNull { eventKey ->
            keyedListeners[eventKey]
        }.flatten()
        // Global listeners come first, then keyed listeners in key order.
        return this.listeners + listeners
    }
}
