package processing

import payment.CheckOutcome

/** Checks whether its payment method can be used. */
interface PaymentCollector {
    suspend fun collectPayment(): CheckOutcome
}
