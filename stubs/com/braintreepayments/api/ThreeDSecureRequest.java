// Stand-in for Braintree's ThreeDSecureRequest (the Google Pay flow around it needs
// play-services-wallet, which is not served), with the shrunk setter names the callers use.
package com.braintreepayments.api;

public class ThreeDSecureRequest {
    public ThreeDSecureAdditionalInformation additionalInformation;
    public String amount;
    public ThreeDSecurePostalAddress billingAddress;
    public String email;
    public String nonce;
    public String versionRequested;

    public void o(ThreeDSecureAdditionalInformation additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public void p(String amount) {
        this.amount = amount;
    }

    public void q(ThreeDSecurePostalAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void s(String email) {
        this.email = email;
    }

    public void t(String nonce) {
        this.nonce = nonce;
    }

    public void u(String versionRequested) {
        this.versionRequested = versionRequested;
    }
}
