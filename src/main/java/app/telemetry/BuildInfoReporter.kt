package app.telemetry

import java.util.Locale
import vb.a_2

/**
 * Reports the full app version and the locale.
 */
class BuildInfoReporter(
    private val buildInformation: BuildInformation,
) {
    suspend fun report() {
        a_2.b().a("full_version", buildInformation.fullVersion)
        // The locale is read on each call, as a BCP 47 tag.
        a_2.b().a("locale", Locale.getDefault().toLanguageTag())
    }
}
