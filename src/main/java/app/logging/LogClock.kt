package app.logging

/**
 * The wall clock that stored logs are stamped with, in milliseconds since the epoch.
 */
object LogClock {
    fun now(): Long = System.currentTimeMillis()
}
