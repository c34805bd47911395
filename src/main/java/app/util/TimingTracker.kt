/*
 * Measures uptime in milliseconds between a start mark and a later query for each key, through one
 * shared instance the companion exposes.
 */
package app.util

import android.os.SystemClock
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TimingTracker : DurationTracker {
    private val startTimes: MutableMap<DurationTracker.Key, Long> = mutableMapOf()

    override fun markStart(key: DurationTracker.Key, overwrite: Boolean) {
        // Without overwrite, a repeated mark keeps the first start time.
        if (overwrite || key !in startTimes)
            startTimes[key] = SystemClock.uptimeMillis()
    }

    override fun elapsedSince(key: DurationTracker.Key): Duration? {
        // remove makes each start readable once, so a second query returns null. For example, a
        // start at 1000 and a query at 1250 give 250 ms.
        val startTime = startTimes.remove(key) ?: return null
        return (SystemClock.uptimeMillis() - startTime).toDuration(DurationUnit.MILLISECONDS)
    }

    companion object {
        @JvmStatic
        val tracker: TimingTracker
            get() = instance

        private val instance: TimingTracker = TimingTracker()
    }
}
