/*
 * Checks how GoNativeLogEventListener turns app events into LogEvents for its callback. Log
 * messages keep their tag and text and get a severity from their priority. Error and screen-view
 * events get fixed names, and every attribute value becomes a string.
 */
package logging.gonative

import events.ErrorEvent
import events.Event
import events.LogMessage
import events.LogPriority
import events.ScreenViewEvent
import kotlinx.coroutines.runBlocking
import logging.gonative.Severity.DEBUG
import logging.gonative.Severity.ERROR
import logging.gonative.Severity.INFO
import logging.gonative.Severity.WARN
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GoNativeLogEventListenerTest {
    @Test
    fun turnsAppEventsIntoLogEvents(): Unit = runBlocking {
        val logged = mutableListOf<LogEvent>()
        val listener = GoNativeLogEventListener { logged += it }
        LogPriority.values().forEach { listener.dispatch(LogMessage(it, "tag", "msg", mapOf("n" to 1))) }
        listener.dispatch(ErrorEvent(mapOf("code" to 42, "cause" to null)))
        listener.dispatch(object : Event {})
        listener.dispatch(ScreenViewEvent("Home"))

        // The first six entries are checked for severity, with the priorities in declaration
        // order. The tail after them must hold only the error and screen-view entries, so the bare
        // Event adds nothing.
        assertEquals(listOf(DEBUG, DEBUG, INFO, WARN, ERROR, ERROR), logged.take(6).map { it.severity })
        // Values are turned into strings, so 42 becomes "42" and null becomes "null".
        assertEquals(
            listOf(
                LogEvent(DEBUG, "tag", "msg", mapOf("n" to "1")),
                LogEvent(ERROR, "error", "error", mapOf("code" to "42", "cause" to "null")),
                LogEvent(DEBUG, "screen_view", "screen_view", mapOf("screen_class" to "Home")),
            ),
            listOf(logged[0]) + logged.drop(6),
        )
    }
}
