/*
 * Tests GoNativeLogModule. Log entries made while JavaScript is not initialized are stored with a
 * timestamp and sent as log events at the next initialize. Entries made while it is initialized go
 * out at once without a timestamp. A failed call throws the module's coded error and is itself
 * logged.
 */
package app.nativelog

import android.os.Bundle
import app.logging.ModuleLogger
import app.modulecalls.logCall
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.ModuleHolder
import expo.modules.kotlin.exception.CodedException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.app
import testing.host

@RunWith(RobolectricTestRunner::class)
class GoNativeLogModuleTest {
    private val events = mutableListOf<Pair<String, Bundle?>>()

    @Test
    fun storesLogsUntilInitializeThenSendsThemToJavaScript() {
        val module = host(GoNativeLogModule(), events = events)
        val start = System.currentTimeMillis()
        ModuleLogger.logCall("Test", "before")
        module.call("initialize")
        ModuleLogger.logCall("Test", "live")
        module.call("uninitialize")
        ModuleLogger.logCall("Test", "after")
        module.call("initialize")

        assertTrue(events.all { it.first == "log" })
        val sent = events.map { it.second!! }
        // Events are compared in pairs as sets: the two entries flushed by each initialize carry a
        // timestamp, while the live entry and uninitialize's are sent directly without one.
        assertEquals(
            listOf(
                setOf("before" to true, "initialize" to true),
                setOf("live" to false, "uninitialize" to false),
                setOf("after" to true, "initialize" to true),
            ),
            sent.map { it.getString("message") to it.containsKey("timestamp") }.chunked(2).map { it.toSet() },
        )
        // Stored timestamps are wall-clock milliseconds falling within this test's run.
        assertTrue(sent.filter { it.containsKey("timestamp") }.all { it.getLong("timestamp") in start..System.currentTimeMillis() })
        // The fourth event must carry debug severity and the module's name as its tag.
        assertEquals(listOf("debug", "GoNativeLogModule"), listOf(sent[3].getString("severity"), sent[3].getString("tag")))
    }

    @Test
    fun aFailedCallThrowsItsCodeAndIsLogged() {
        val unregistered = ModuleHolder(GoNativeLogModule(), AppContext(app))
        // A module that was never hosted fails on initialize, and the failure surfaces as
        // E_GO_NATIVE_LOG_UNKNOWN_ERROR.
        val error = assertThrows(CodedException::class.java) { unregistered.call("initialize") }
        assertEquals("E_GO_NATIVE_LOG_UNKNOWN_ERROR", error.code)

        host(GoNativeLogModule(), events = events).call("initialize")
        // Initializing a hosted module delivers that failure as the single event tagged error,
        // whose context bundle names the module and the function that failed.
        val failure = events.map { it.second!! }.single { it.getString("tag") == "error" }.getBundle("context")!!
        assertEquals(listOf("GoNativeLogModule", "initialize"), listOf(failure.getString("module"), failure.getString("function")))
    }
}
