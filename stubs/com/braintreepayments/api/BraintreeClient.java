// Stand-in for Braintree's BraintreeClient (com.braintreepayments.api: its google-pay module needs
// play-services-wallet, which is not served, and Google Pay is a billing service): the merchant's
// account as the Google Pay client sees it. It has no Google Pay card until a test sets one.
package com.braintreepayments.api;

public class BraintreeClient {
    /** The card Google Pay hands back for a payment; while null, Google Pay is not ready. */
    public GooglePayCardNonce googlePayCard;
}
