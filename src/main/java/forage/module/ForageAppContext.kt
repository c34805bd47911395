package forage.module

import com.quavorix.forage.android.core.payments.PaymentService

/**
 * What the app gives the Forage module.
 */
interface ForageAppContext {
    val paymentService: PaymentService
}

/**
 * Holds the app's ForageAppContext; null until the app has started.
 */
object ForageAppContextHolder {
    var appContext: ForageAppContext? = null

    fun current(): ForageAppContext? = appContext
}
