/*
 * Checks TimingTracker's start marks and one-time reads. Also checks that getPackageInfo finds the
 * running app's package but returns null for a context that names an uninstalled package.
 */
package app.util

import android.content.ContextWrapper
import android.os.SystemClock
import app.util.PackageInfoReader.getPackageInfo
import kotlin.time.Duration.Companion.milliseconds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.app

@RunWith(RobolectricTestRunner::class)
class UtilTest {
    @Test
    fun keepsTheFirstStartUnlessOverwrittenAndReadsEachOnce() {
        val tracker = TimingTracker()
        val key = object : DurationTracker.Key {}
        tracker.markStart(key, false)
        SystemClock.sleep(100)
        tracker.markStart(key, false)
        SystemClock.sleep(50)
        // Exact durations hold because Robolectric's SystemClock.sleep advances a simulated clock.
        // 150 ms shows that the second mark with false kept the first start, and the null that
        // follows shows the read consumed the entry.
        assertEquals(150.milliseconds, tracker.elapsedSince(key))
        assertNull(tracker.elapsedSince(key))
        tracker.markStart(key, false)
        SystemClock.sleep(100)
        // True overwrites the earlier start, so only the last 50 ms count.
        tracker.markStart(key, true)
        SystemClock.sleep(50)
        assertEquals(50.milliseconds, tracker.elapsedSince(key))
    }

    @Test
    fun readsTheAppsPackageInfo() {
        assertEquals(app.packageName, app.getPackageInfo()!!.packageName)
        assertNull(object : ContextWrapper(app) { override fun getPackageName() = "not.installed" }.getPackageInfo())
    }
}
