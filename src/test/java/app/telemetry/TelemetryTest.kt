/*
 * Tests that BuildInfoReporter sets the full version and locale attributes, read back through
 * a_2.b(). It also tests that MatcherChain adds the DATADOG destination only to events that a
 * matcher accepts.
 */
package app.telemetry

import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import routing.Destination.DATADOG
import routing.TelemetryEvent
import vb.a_2

@RunWith(RobolectricTestRunner::class)
class TelemetryTest {
    @Test
    fun reportsVersionAndLocale() = runBlocking {
        BuildInfoReporter(BuildInformation("4.2.0 (42)")).report()
        assertEquals("4.2.0 (42)", a_2.b().attributes["full_version"])
        // The locale attribute is the default locale as a language tag, such as en-US.
        assertEquals(Locale.getDefault().toLanguageTag(), a_2.b().attributes["locale"])
    }

    @Test
    fun bindsMatchedEventsToDatadogOnce() = runBlocking {
        var matches = false
        var asked = 0
        val chain = MatcherChain().apply { addMatcher { asked++; matches } }
        val event = TelemetryEvent(emptySet())
        // With no match, the same event object comes back unchanged.
        assertSame(event, chain.process(event))
        matches = true
        assertEquals(setOf(DATADOG), chain.process(event).destinations)
        val bound = TelemetryEvent(setOf(DATADOG))
        // An event already bound for DATADOG is returned as is without asking the matcher, which
        // is why the matcher ran only twice.
        assertSame(bound, chain.process(bound))
        assertEquals(2, asked)
    }
}
