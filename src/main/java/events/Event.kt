package events

/**
 * A value handlers are registered under; an event is routed by its [Event.keys].
 */
typealias EventKey = Any

/**
 * Something that happened in the app.
 */
interface Event {
    /**
     * The keys the event's handlers are looked up by, in order; by default its class alone.
     */
    fun keys(): List<EventKey> = listOf(this::class)
}

/**
 * Receives the app's events; [key] names it.
 */
interface EventListener {
    val key: String

    suspend fun dispatch(event: Event)
}
