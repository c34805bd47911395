package app.mapping

/**
 * Maps an event before it is serialized; returning null drops the event.
 */
fun interface EventMapper {
    fun map(event: Any): Any?
}
