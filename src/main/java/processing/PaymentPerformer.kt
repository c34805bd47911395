package processing

import payment.PaymentRequest

/** Performs the payment requests whose class it supports. */
interface PaymentPerformer {
    fun supports(clazz: Class<*>): Boolean

    suspend fun perform(paymentRequest: PaymentRequest): PaymentOutcome
}
