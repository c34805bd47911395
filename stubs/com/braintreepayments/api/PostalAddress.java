// Stand-in for Braintree's PostalAddress (its google-pay module needs play-services-wallet, which
// is not served), with the shrunk getter names the callers use.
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
    public String a() {
        return countryCodeAlpha2;
    }

    /** The extended address. */
    public String b() {
        return extendedAddress;
    }

    /** The locality. */
    public String d() {
        return locality;
    }

    /** The phone number. */
    public String e() {
        return phoneNumber;
    }

    /** The postal code. */
    public String f() {
        return postalCode;
    }

    /** The recipient's name. */
    public String g() {
        return recipientName;
    }

    /** The region. */
    public String h() {
        return region;
    }

    /** The street address. */
    public String j() {
        return streetAddress;
    }
}
