/*
 * Checks that EventMappingSerializer maps an event before serializing it and returns null, without
 * calling the inner serializer, when the mapper drops the event.
 */
package app.mapping

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventMappingSerializerTest {
    @Test
    fun serializesMappedEventsAndNothingForDroppedOnes() {
        val serialized = mutableListOf<Any>()
        val inner = app.serialization.Serializer { serialized += it; "<$it>" }
        assertEquals("<e>", EventMappingSerializer(IdentityEventMapper(), inner).serialize("e"))
        val dropping = EventMappingSerializer({ if (it == "drop") null else "$it!" }, inner)
        assertNull(dropping.serialize("drop"))
        assertEquals("<x!>", dropping.serialize("x"))
        // Only the mapped forms reach the inner serializer; the dropped event never does.
        assertEquals(listOf("e", "x!"), serialized)
    }
}
