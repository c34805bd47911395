// Stand-in for Braintree's ThreeDSecurePostalAddress (the Google Pay flow around it needs
// play-services-wallet, which is not served), with the shrunk setter names the callers use.
package com.braintreepayments.api;

public class ThreeDSecurePostalAddress {
    public String countryCodeAlpha2;
    public String extendedAddress;
    public String givenName;
    public String locality;
    public String phoneNumber;
    public String postalCode;
    public String region;
    public String streetAddress;

    public void l(String countryCodeAlpha2) {
        this.countryCodeAlpha2 = countryCodeAlpha2;
    }

    public void m(String extendedAddress) {
        this.extendedAddress = extendedAddress;
    }

    public void n(String givenName) {
        this.givenName = givenName;
    }

    public void o(String locality) {
        this.locality = locality;
    }

    public void p(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void q(String postalCode) {
        this.postalCode = postalCode;
    }

    public void r(String region) {
        this.region = region;
    }

    public void s(String streetAddress) {
        this.streetAddress = streetAddress;
    }
}
