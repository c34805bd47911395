/*
 * Checks EventRouter's lookup order: global handlers come first, then the handlers registered
 * under each of the event's keys, in the order the event lists its keys rather than the order of
 * registration.
 */
package eventrouting

import events.Decorator
import events.Event
import events.Listener
import events.LogMessage
import events.LogPriority
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventRouterTest {
    @Test
    fun resolvesGlobalHandlersFirstThenKeyedOnesInKeyOrder() {
        val router = EventRouter()
        val (global, a, b) = List(3) { object : Decorator {} }
        val (all, first, second) = List(3) { object : Listener {} }
        router.addKeyedDecorator(b, "b")
        router.addKeyedDecorator(a, "a")
        router.addGlobalDecorator(global)
        router.addKeyedListener(second, "b", "a")
        router.addKeyedListener(first, "a")
        router.addListener(all)
        val event = object : Event { override fun keys() = listOf("a", "b", "c") }

        // Decorator b was added first, but a comes first because "a" precedes "b" in the event's
        // keys; key "c" has no decorator.
        assertEquals(listOf(global, a, b), router.handlersFor(event))
        // Under "a", second precedes first because it was registered there first. Second shows up
        // again under "b", so a listener registered under two keys is returned twice.
        assertEquals(listOf(all, second, first, second), router.fallbackHandlersFor(event))
        router.addKeyedListener(first, LogMessage::class)
        // A listener keyed by the LogMessage class is reached for a LogMessage, after the global
        // listener.
        assertEquals(listOf(all, first), router.fallbackHandlersFor(LogMessage(LogPriority.Info, "tag", "msg")))
    }
}
