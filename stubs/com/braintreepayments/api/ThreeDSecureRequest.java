// Stand-in for Braintree's ThreeDSecureRequest (the Google Pay flow around it needs
// play-services-wallet, which is not served).
package com.braintreepayments.api;

public class ThreeDSecureRequest {
    public static final String VERSION_2 = "2";

    /**
     * These fields are public with no getters, unlike Braintree's request, which keeps them
     * private behind getters.
     */
    public ThreeDSecureAdditionalInformation additionalInformation;
    public String amount;
    public ThreeDSecurePostalAddress billingAddress;
    public String email;
    public String nonce;
    public String versionRequested;

    public void setAdditionalInformation(ThreeDSecureAdditionalInformation additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBillingAddress(ThreeDSecurePostalAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setVersionRequested(String versionRequested) {
        this.versionRequested = versionRequested;
    }
}
