/*
 * Wraps the privacy sandbox MeasurementManager, whose methods suspend, behind methods that return
 * Guava ListenableFuture values, so callers can use the results without coroutines. Callers get an
 * instance from the companion's create, which passes the obtained manager to MeasurementApiImpl.
 * Each Impl method starts a coroutine on Dispatchers.Default that makes one manager call, then
 * turns the resulting Deferred into a future. The abstract type exposes only status and trigger
 * registration, while deletion and source and web registration exist only on MeasurementApiImpl.
 */
package app.measurement

import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.guava.asListenableFuture

abstract class MeasurementApi {
    abstract fun getStatus(): ListenableFuture<Int>
    abstract fun registerTrigger(trigger: Uri): ListenableFuture<Unit>

    companion object {
        @JvmStatic
        fun create(context: Context): MeasurementApi? {
            // Returns null when MeasurementManager.obtain gives no manager for this context.
            return MeasurementManager.obtain(context)
                ?.let(::MeasurementApiImpl)
        }
    }

    /**
     * Each method builds a fresh CoroutineScope with no parent job, so the work is not tied to any
     * caller's lifecycle; cancelling a returned future cancels its Deferred.
     */
    class MeasurementApiImpl(
        private val mMeasurementManager: MeasurementManager
    ) : MeasurementApi() {

        override fun getStatus(): ListenableFuture<Int> {
            // Every method here wraps its manager call the same way: async in a Dispatchers.Default
            // scope, then asListenableFuture. New methods should follow the same pattern.
            return CoroutineScope(Dispatchers.Default).async {
                // The future completes with the Int the manager returns, and if the call throws,
                // the future fails with that exception.
                mMeasurementManager.getMeasurementApiStatus()
            }.asListenableFuture()
        }

        override fun registerTrigger(trigger: Uri): ListenableFuture<Unit> {
            return CoroutineScope(Dispatchers.Default).async {
                mMeasurementManager.registerTrigger(trigger)
            }.asListenableFuture()
        }

        /**
         * This and the methods below are declared only on the concrete type, so a caller needs a
         * MeasurementApiImpl reference to reach them.
         */
        fun deleteRegistrations(deletionRequest: DeletionRequest): ListenableFuture<Unit> {
            return CoroutineScope(Dispatchers.Default).async {
                mMeasurementManager.deleteRegistrations(deletionRequest)
            }.asListenableFuture()
        }

        /**
         * A null event is passed to the manager unchanged.
         */
        fun registerSource(attributionSource: Uri, event: InputEvent?): ListenableFuture<Unit> {
            return CoroutineScope(Dispatchers.Default).async {
                mMeasurementManager.registerSource(attributionSource, event)
            }.asListenableFuture()
        }

        fun registerWebSource(request: WebSourceRegistrationRequest): ListenableFuture<Unit> {
            return CoroutineScope(Dispatchers.Default).async {
                mMeasurementManager.registerWebSource(request)
            }.asListenableFuture()
        }

        fun registerWebTrigger(request: WebTriggerRegistrationRequest): ListenableFuture<Unit> {
            return CoroutineScope(Dispatchers.Default).async {
                mMeasurementManager.registerWebTrigger(request)
            }.asListenableFuture()
        }
    }
}
