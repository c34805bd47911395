/*
 * Tests DeferredLifecycle, which queues lifecycle calls as prioritised pending tasks and calls
 * loadDelegate each time while no delegate is set. Once the ready listener gets a delegate, the
 * queue is replayed on it, and later calls go to it directly. It also checks which queued tasks
 * pause and destroy drop, the error view shown without Google Play services, and how
 * ObjectWrapperStub.asInterface handles binders.
 */
package app.dynamic

import android.app.Activity
import android.content.pm.PackageInfo
import android.os.Binder
import android.os.Bundle
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeferredLifecycleTest {
    /**
     * Records what reaches the delegate: the bundle for each onCreate and a string for each other
     * call.
     */
    private val calls = mutableListOf<Any?>()
    private val delegate = object : LifecycleDelegate {
        override fun onCreate(bundle: Bundle?) { calls += bundle }
        override fun onDestroy() { calls += "destroy" }
        override fun onPause() { calls += "pause" }
        override fun onStop() { calls += "stop" }
    }
    /**
     * Counts loadDelegate calls; each call made while no delegate is set asks again.
     */
    private var loads = 0
    private val lifecycle = object : DeferredLifecycle() {
        override fun loadDelegate(listener: DelegateReadyListener) { loads++ }
    }

    /**
     * Reads the priority of each queued task, in queue order.
     */
    private fun priorities() = lifecycle.pendingTasks.map { (it as PendingTask).priority }

    @Test
    fun queuesCallsUntilTheDelegateArrives() {
        val first = bundleOf("a" to 1)
        val second = bundleOf("b" to 2)
        lifecycle.onCreate(first)
        lifecycle.onResume()
        lifecycle.onCreate(second)
        // Adding a key to first afterwards leaves savedState with only a and b, so savedState is a
        // merged copy of both bundles, not the bundle itself.
        first.putInt("c", 3)
        assertTrue(calls.isEmpty())
        assertEquals(3, loads)
        assertEquals(setOf("a", "b"), lifecycle.savedState.keySet())

        // Handing over the delegate replays the queue in order, empties it and clears savedState.
        lifecycle.readyListener.onDelegateReady(delegate)
        assertEquals(listOf(first, "pause", second), calls)
        assertEquals(listOf<Int>(), priorities())
        assertNull(lifecycle.savedState)
        // With the delegate set, calls reach it at once and loadDelegate is not called again.
        lifecycle.onResume()
        lifecycle.onPause()
        assertEquals(listOf(first, "pause", second, "pause", "pause"), calls)
        assertEquals(3, loads)
    }

    @Test
    fun pauseAndDestroyDropTrailingTasksByPriority() {
        // Pause drops queued tasks from the end: here it leaves only [1], but in the second round
        // a priority-1 task at the end stops it, leaving [1, 5, 1].
        lifecycle.onCreate(null)
        lifecycle.onResume()
        lifecycle.onPause()
        assertEquals(listOf(1), priorities())
        lifecycle.onResume()
        lifecycle.onCreate(null)
        lifecycle.onPause()
        assertEquals(listOf(1, 5, 1), priorities())
        // Destroy leaves no task queued at all.
        lifecycle.onDestroy()
        assertEquals(listOf<Int>(), priorities())
    }

    @Test
    fun errorViewOffersToInstallPlayServices() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A device with the Play Store but without Google Play services.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.vending" })
        val frame = FrameLayout(activity)
        // The error view goes inside frame as a LinearLayout whose first child is the message, and
        // the install button carries the id android.R.id.button1.
        DeferredLifecycle.createErrorView(frame)
        val message = (frame.getChildAt(0) as LinearLayout).getChildAt(0) as TextView
        assertTrue(message.text.contains("won't run without Google Play services"))
        val button = frame.findViewById<Button>(android.R.id.button1)!!
        assertEquals("Install", button.text)
        // The click starts the Play Store package with the Google Play services package name as
        // the id query parameter.
        button.performClick()
        val started = shadowOf(activity.application).nextStartedActivity
        assertEquals("com.android.vending", started.`package`)
        assertEquals("com.google.android.gms", started.data!!.getQueryParameter("id"))
    }

    @Test
    fun objectWrapperAsInterface() {
        // A null binder gives null, a stub is returned as itself, and a plain Binder is wrapped in
        // ObjectWrapperProxy over that same binder.
        val local = object : ObjectWrapper.ObjectWrapperStub() {}
        val remote = Binder()
        assertNull(ObjectWrapper.ObjectWrapperStub.asInterface(null))
        assertSame(local, ObjectWrapper.ObjectWrapperStub.asInterface(local))
        val proxy = ObjectWrapper.ObjectWrapperStub.asInterface(remote)
        assertTrue(proxy is ObjectWrapperProxy)
        assertSame(remote, proxy.asBinder())
    }
}
