// Stand-in for Braintree's GooglePayClient (its google-pay module needs play-services-wallet, which
// is not served, and Google Pay is a billing service): ready and paying only once the
// BraintreeClient has a Google Pay card, otherwise not ready and every payment fails.
package com.braintreepayments.api;

import androidx.fragment.app.FragmentActivity;

public class GooglePayClient {
    private final BraintreeClient braintreeClient;
    private GooglePayListener listener;

    public GooglePayClient(FragmentActivity activity, BraintreeClient braintreeClient) {
        this.braintreeClient = braintreeClient;
    }

    public void setListener(GooglePayListener listener) {
        this.listener = listener;
    }

    public void isReadyToPay(FragmentActivity activity, GooglePayIsReadyToPayCallback callback) {
        callback.onResult(braintreeClient.googlePayCard != null, null);
    }

    /** Reports the card's nonce, or the failure, to the listener. */
    public void requestPayment(FragmentActivity activity, GooglePayRequest request) {
        if (listener == null) {
            return;
        }
        GooglePayCardNonce card = braintreeClient.googlePayCard;
        if (card == null) {
            listener.onGooglePayFailure(new Exception("Google Pay is not set up for this account"));
        } else {
            listener.onGooglePaySuccess(card);
        }
    }
}
