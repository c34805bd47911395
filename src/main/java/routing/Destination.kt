package routing

/**
 * Where a telemetry event is sent.
 */
enum class Destination {
    DATADOG,
}
