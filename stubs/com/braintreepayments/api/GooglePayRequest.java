// Stand-in for Braintree's GooglePayRequest (its google-pay module needs play-services-wallet, which
// is not served).
package com.braintreepayments.api;

import com.google.android.gms.wallet.TransactionInfo;

public class GooglePayRequest {
    public TransactionInfo transactionInfo;
    private String environment;

    /** Sets the Google Pay environment. */
    public void setEnvironment(String environment) {
        this.environment = environment;
    }
}
