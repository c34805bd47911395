package app.telemetry

/**
 * The app's build, as BuildInfoReporter reports it.
 */
class BuildInformation(
    val fullVersion: String,
)
