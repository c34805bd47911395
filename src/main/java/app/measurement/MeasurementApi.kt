package app.measurement

import android.content.Context
import android.net.Uri
import android.view.InputEvent
import e6.b_2
import g6.n_2
import g6.o_2
import g6.p_2
import ns.f_2
import vh0.i_2
import vh0.m0_2
import vh0.z0_2

abstract class MeasurementApi {
    abstract fun getStatus(): f_2
    abstract fun registerTrigger(trigger: Uri): f_2

    companion object {
        @JvmStatic
        fun create(context: Context): MeasurementApi? {
            // Returns null when n_2.a gives no manager for this context.
            return n_2.a(context)
                ?.let(::MeasurementApiImpl)
        }
    }

    class MeasurementApiImpl(
        private val mMeasurementManager: n_2
    ) : MeasurementApi() {

        override fun getStatus(): f_2 {
            // Every method here wraps its manager call the same way: inside i_2.b with
            // m0_2.a(z0_2.a()), then through b_2.c. New methods should follow the same pattern.
            return b_2.c(
                i_2.b(
                    m0_2.a(z0_2.a())
                ) {
                    mMeasurementManager.b()
                }
            )
        }

        override fun registerTrigger(trigger: Uri): f_2 {
            return b_2.c(
                i_2.b(
                    m0_2.a(z0_2.a())
                ) {
                    mMeasurementManager.d(trigger)
                }
            )
        }

        /**
         * This method and the ones below are not declared on MeasurementApi, so callers need a
         * MeasurementApiImpl reference to reach them.
         */
        fun deleteRegistrations(deletionRequest: g6.a_2): f_2 {
            return b_2.c(
                i_2.b(
                    m0_2.a(z0_2.a())
                ) {
                    mMeasurementManager.a(deletionRequest)
                }
            )
        }

        fun registerSource(attributionSource: Uri, event: InputEvent?): f_2 {
            return b_2.c(
                i_2.b(
                    m0_2.a(z0_2.a())
                ) {
                    // event is nullable and is passed through unchanged.
                    mMeasurementManager.c(attributionSource, event)
                }
            )
        }

        fun registerWebSource(request: o_2): f_2 {
            return b_2.c(
                i_2.b(
                    m0_2.a(z0_2.a())
                ) {
                    mMeasurementManager.e(request)
                }
            )
        }

        fun registerWebTrigger(request: p_2): f_2 {
            return b_2.c(
                i_2.b(
                    m0_2.a(z0_2.a())
                ) {
                    mMeasurementManager.f(request)
                }
            )
        }
    }
}
