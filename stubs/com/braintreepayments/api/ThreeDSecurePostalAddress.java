// Stand-in for Braintree's ThreeDSecurePostalAddress (the Google Pay flow around it needs
// play-services-wallet, which is not served).
package com.braintreepayments.api;

public class ThreeDSecurePostalAddress {
    /**
     * The fields are public and there are no getters, unlike Braintree's class, which keeps them
     * private behind getters.
     */
    public String countryCodeAlpha2;
    public String extendedAddress;
    public String givenName;
    public String locality;
    public String phoneNumber;
    public String postalCode;
    public String region;
    public String streetAddress;

    public void setCountryCodeAlpha2(String countryCodeAlpha2) {
        this.countryCodeAlpha2 = countryCodeAlpha2;
    }

    public void setExtendedAddress(String extendedAddress) {
        this.extendedAddress = extendedAddress;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }
}
