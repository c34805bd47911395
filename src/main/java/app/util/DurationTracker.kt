package app.util

import kotlin.time.Duration

/**
 * Measures the time from a marked start, per key.
 */
interface DurationTracker {
    fun markStart(key: Key, overwrite: Boolean)

    fun elapsedSince(key: Key): Duration?

    /** Names one measurement; implemented by the callers' keys. */
    interface Key
}
