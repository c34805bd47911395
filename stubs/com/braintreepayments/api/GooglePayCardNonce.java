// Stand-in for Braintree's GooglePayCardNonce (its google-pay module needs play-services-wallet,
// which is not served).
package com.braintreepayments.api;

public class GooglePayCardNonce extends PaymentMethodNonce {
    private final String email;
    private final PostalAddress billingAddress;
    private final PostalAddress shippingAddress;
    private final boolean networkTokenized;

    public GooglePayCardNonce(String nonce, String email, PostalAddress billingAddress,
                              PostalAddress shippingAddress, boolean networkTokenized) {
        super(nonce);
        this.email = email;
        this.billingAddress = billingAddress;
        this.shippingAddress = shippingAddress;
        this.networkTokenized = networkTokenized;
    }

    /** The billing address. */
    public PostalAddress getBillingAddress() {
        return billingAddress;
    }

    /** The email. */
    public String getEmail() {
        return email;
    }

    /** The shipping address. */
    public PostalAddress getShippingAddress() {
        return shippingAddress;
    }

    /** Whether the card is network-tokenized. */
    public boolean isNetworkTokenized() {
        return networkTokenized;
    }
}
