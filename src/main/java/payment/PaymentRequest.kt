package payment

import com.braintreepayments.api.ThreeDSecureRequest

import model.Nonce

/** A request handed to the performer that supports its class. */
sealed interface PaymentRequest {
    /** A payment to start: the amount in [currencyCode], and whether 3-D Secure is required. */
    data class Options(
        val amount: String,
        val currencyCode: String,
        val environment: String,
        val threeDSRequired: Boolean,
        val sessionId: String,
    ) : PaymentRequest

    /** A payment that got a [nonce] and still needs the 3-D Secure [request] run for it. */
    data class Result(
        val type: PaymentType,
        val nonce: Nonce,
        val request: ThreeDSecureRequest,
        val sessionId: String,
    ) : PaymentRequest
}
