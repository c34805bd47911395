package app.serialization

/**
 * Turns an event into the text that is stored; null when there is nothing to store.
 */
fun interface Serializer {
    fun serialize(model: Any): String?
}
