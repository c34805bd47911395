// Stand-in for Braintree's ThreeDSecureAdditionalInformation (the Google Pay flow around it needs
// play-services-wallet, which is not served), with the shrunk setter name the callers use.
package com.braintreepayments.api;

public class ThreeDSecureAdditionalInformation {
    public ThreeDSecurePostalAddress shippingAddress;

    public void a(ThreeDSecurePostalAddress shippingAddress) {
        this.shippingAddress = shippingAddress;
    }
}
