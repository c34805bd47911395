/*
 * Tests MeasurementApi.MeasurementApiImpl, which turns the suspending MeasurementManager calls
 * into objects whose get() waits for the result, and MeasurementApi.create, which gives no API
 * where the device lacks the measurement service.
 */
package app.measurement

import android.net.Uri
import android.view.InputEvent
import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.app

@RunWith(RobolectricTestRunner::class)
class MeasurementApiTest {
    /** Stands in for the device's measurement service. */
    private class Service : MeasurementManager() {
        /**
         * Each override records its main argument, so the test can check which calls arrived and
         * in what order.
         */
        val calls = mutableListOf<Any?>()
        override suspend fun deleteRegistrations(deletionRequest: DeletionRequest) { calls += deletionRequest }
        override suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) { calls += attributionSource }
        override suspend fun registerTrigger(trigger: Uri) { calls += trigger }
        override suspend fun registerWebSource(request: WebSourceRegistrationRequest) { calls += request }
        override suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest) { calls += request }
        /**
         * Always reports the API as enabled, a value getStatus must pass through unchanged.
         */
        override suspend fun getMeasurementApiStatus() = MEASUREMENT_API_STATE_ENABLED
    }

    @Test
    fun callsGoThroughTheManager() {
        val service = Service()
        val api = MeasurementApi.MeasurementApiImpl(service)
        val uri = Uri.parse("https://a.example")
        // A deletion request that covers every registration.
        val deletion = DeletionRequest.Builder(DeletionRequest.DELETION_MODE_ALL, DeletionRequest.MATCH_BEHAVIOR_DELETE).build()
        val webSource = WebSourceRegistrationRequest(listOf(), uri)
        val webTrigger = WebTriggerRegistrationRequest(listOf(), uri)
        assertEquals(MeasurementManager.MEASUREMENT_API_STATE_ENABLED, api.getStatus().get())
        // All five calls are started before any get, and the service must see them in that same
        // order.
        listOf(api.registerTrigger(uri), api.deleteRegistrations(deletion), api.registerSource(uri, null),
            api.registerWebSource(webSource), api.registerWebTrigger(webTrigger)).forEach { it.get() }
        assertEquals(listOf(uri, deletion, uri, webSource, webTrigger), service.calls)
    }

    @Test
    fun givesNoApiWhereTheDeviceHasNoMeasurementService() {
        // The test device has no measurement service, so create returns null instead of an API.
        assertNull(MeasurementApi.create(app))
    }
}
