package app.mapping

import app.serialization.Serializer

/**
 * A [Serializer] that is confined to work in a particular feature and accepts events in the form of [Any].
 *
 * @param [eventMapper] Mapper used for events.
 * @param [serializer] Serializer used to serialize the events. This serializer is also confined to work in a feature and
 * it should serialize the mapped events.
 */
internal class EventMappingSerializer(
    private val eventMapper: EventMapper,
    private val serializer: Serializer,
) : Serializer {
    /**
     * A null from the mapper drops the event: the inner serializer is never called and null is
     * returned.
     */
    override fun serialize(model: Any): String? {
        return eventMapper.map(model)?.let { serializer.serialize(it) }
    }
}
