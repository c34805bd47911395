// Stand-in for Braintree's PostalAddress (its google-pay module needs play-services-wallet, which
// is not served).
package com.braintreepayments.api;

public class PostalAddress {
    private final String recipientName;
    private final String phoneNumber;
    private final String streetAddress;
    private final String extendedAddress;
    private final String locality;
    private final String region;
    private final String postalCode;
    private final String countryCodeAlpha2;

    public PostalAddress(String recipientName, String phoneNumber, String streetAddress,
                         String extendedAddress, String locality, String region, String postalCode,
                         String countryCodeAlpha2) {
        this.recipientName = recipientName;
        this.phoneNumber = phoneNumber;
        this.streetAddress = streetAddress;
        this.extendedAddress = extendedAddress;
        this.locality = locality;
        this.region = region;
        this.postalCode = postalCode;
        this.countryCodeAlpha2 = countryCodeAlpha2;
    }

    /** The country code. */
    public String getCountryCodeAlpha2() {
        return countryCodeAlpha2;
    }

    /** The extended address. */
    public String getExtendedAddress() {
        return extendedAddress;
    }

    /** The locality. */
    public String getLocality() {
        return locality;
    }

    /** The phone number. */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /** The postal code. */
    public String getPostalCode() {
        return postalCode;
    }

    /** The recipient's name. */
    public String getRecipientName() {
        return recipientName;
    }

    /** The region. */
    public String getRegion() {
        return region;
    }

    /** The street address. */
    public String getStreetAddress() {
        return streetAddress;
    }
}
