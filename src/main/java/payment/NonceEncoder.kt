package payment

import com.braintreepayments.api.PaymentMethodNonce

object NonceEncoder {
    /** The nonce's string, as the payment gateway takes it. */
    fun encode(nonce: PaymentMethodNonce): String {
        return nonce.string
    }
}
