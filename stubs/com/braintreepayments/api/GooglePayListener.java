// Stand-in for Braintree's GooglePayListener (its google-pay module needs play-services-wallet,
// which is not served).
package com.braintreepayments.api;

public interface GooglePayListener {
    void onGooglePaySuccess(PaymentMethodNonce paymentMethodNonce);

    void onGooglePayFailure(Exception error);
}
