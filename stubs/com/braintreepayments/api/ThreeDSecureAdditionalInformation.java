// Stand-in for Braintree's ThreeDSecureAdditionalInformation (the Google Pay flow around it needs
// play-services-wallet, which is not served).
package com.braintreepayments.api;

public class ThreeDSecureAdditionalInformation {
    public ThreeDSecurePostalAddress shippingAddress;

    public void setShippingAddress(ThreeDSecurePostalAddress shippingAddress) {
        this.shippingAddress = shippingAddress;
    }
}
