// Stand-in for Braintree's PaymentMethodNonce (its google-pay module needs play-services-wallet,
// which is not served).
package com.braintreepayments.api;

public class PaymentMethodNonce {
    private final String string;

    public PaymentMethodNonce(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }
}
