// Stand-in for Braintree's GooglePayIsReadyToPayCallback (its google-pay module needs
// play-services-wallet, which is not served).
package com.braintreepayments.api;

public interface GooglePayIsReadyToPayCallback {
    void onResult(boolean isReadyToPay, Exception error);
}
