// Stand-in for Google Pay's WalletConstants (play-services-wallet, which is not served).
package com.google.android.gms.wallet;

public final class WalletConstants {
    /** The total price is final, not an estimate. */
    public static final int TOTAL_PRICE_STATUS_FINAL = 3;

    private WalletConstants() {
    }
}
