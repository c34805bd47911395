package googlepay

import com.braintreepayments.api.PaymentMethodNonce
import com.braintreepayments.api.ThreeDSecureRequest

import model.Nonce
import payment.NonceEncoder

/** Nonce returned by Google Pay, with the 3DS request to run for it when one is needed. */
internal data class GooglePayResult(
    val nonce: Nonce,
    val threeDSRequest: ThreeDSecureRequest?
) {
    /**
     * Converts a Braintree nonce through NonceEncoder; the 3DS request is stored unchanged, null
     * included.
     */
    constructor(nonce: PaymentMethodNonce, request: ThreeDSecureRequest?)
            : this(Nonce(NonceEncoder.encode(nonce)), request)
}
