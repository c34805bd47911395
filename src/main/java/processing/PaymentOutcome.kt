package processing

import model.Nonce
import payment.PaymentRequest

/** How a performed payment ended. */
sealed interface PaymentOutcome {
    /** The payment needs [result] performed before it completes. */
    data class RequiresAction(val result: PaymentRequest.Result) : PaymentOutcome

    /** The payment is done with [nonce]. */
    data class Completed(val nonce: Nonce) : PaymentOutcome
}
