package app.mapping

/**
 * An [EventMapper] that will map provided events to themselves, without any sort of modification.
 */
internal class IdentityEventMapper : EventMapper {
    override fun map(event: Any): Any {
        return event
    }

    /**
     * Instances hold no state, so any two are equal; the constant hash code keeps this consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other is IdentityEventMapper
    }

    override fun hashCode(): Int {
        return 0
    }
}
