package routing

/**
 * One step an event goes through before it is sent; returns the event to pass on.
 */
interface EventProcessor<T> {
    suspend fun process(event: T): T
}
