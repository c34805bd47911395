/*
 * Checks two Binder stubs by sending them raw transactions. Each code selects one callback, and
 * the marker binder in the request reaches that callback wrapped as a MarkerDelegate. Unknown
 * codes are refused.
 */
package maps.internal

import android.os.Binder
import android.os.Parcel
import app.dynamic.ObjectWrapper
import mapmodel.MarkerDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapBinderStubsTest {
    private val marker = Binder()
    private val calls = mutableListOf<String>()

    private fun call(stub: Binder, code: Int): Parcel? {
        // The interface token must match the stub's descriptor; the marker binder follows as the
        // only argument.
        val data = Parcel.obtain().apply { writeInterfaceToken(stub.interfaceDescriptor!!); writeStrongBinder(marker) }
        val reply = Parcel.obtain()
        // transact returns false for a code the stub does not handle, which gives null here.
        // Otherwise readException rethrows any error the stub wrote into the reply.
        return if (stub.transact(code, data, reply, 0)) reply.apply { readException() } else null
    }

    private fun record(name: String, delegate: MarkerDelegate?) {
        // The delegate must wrap the very binder that was written, not an equal copy.
        assertSame(marker, delegate!!.asBinder())
        calls += name
    }

    @Test
    fun infoWindowAdapterAnswersByCode() {
        val window = object : ObjectWrapper.ObjectWrapperStub() {}
        val adapter = object : InfoWindowAdapterStub() {
            override fun getInfoWindow(marker: MarkerDelegate?) = window.also { record("window", marker) }
            override fun getInfoContents(marker: MarkerDelegate?) = null.also { record("contents", marker) }
        }
        // Within one process readStrongBinder returns the local object itself, so the reply holds
        // the same window instance.
        assertSame(window, call(adapter, 1)!!.readStrongBinder())
        assertNull(call(adapter, 2)!!.readStrongBinder())
        assertNull(call(adapter, 3))
        assertEquals(listOf("window", "contents"), calls)
    }

    @Test
    fun markerDragListenerAnswersByCode() {
        val listener = object : OnMarkerDragListenerStub() {
            override fun onMarkerDrag(marker: MarkerDelegate?) = record("drag", marker)
            override fun onMarkerDragEnd(marker: MarkerDelegate?) = record("end", marker)
            override fun onMarkerDragStart(marker: MarkerDelegate?) = record("start", marker)
        }
        (1..3).forEach { call(listener, it)!! }
        assertNull(call(listener, 4))
        // Codes 1, 2 and 3 map to end, start and drag, in that order.
        assertEquals(listOf("end", "start", "drag"), calls)
    }
}
