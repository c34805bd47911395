// Stand-in for Google Pay's TransactionInfo (play-services-wallet, which is not served), with the
// shrunk builder names the callers use.
package com.google.android.gms.wallet;

public final class TransactionInfo {
    private String totalPrice;
    private String currencyCode;
    private int totalPriceStatus;

    private TransactionInfo() {
    }

    /** A new builder. */
    public static Builder B0() {
        return new Builder();
    }

    public static final class Builder {
        private final TransactionInfo info = new TransactionInfo();

        /** Builds the transaction info. */
        public TransactionInfo a() {
            return info;
        }

        /** Sets the currency code. */
        public Builder b(String currencyCode) {
            info.currencyCode = currencyCode;
            return this;
        }

        /** Sets the total price. */
        public Builder c(String totalPrice) {
            info.totalPrice = totalPrice;
            return this;
        }

        /** Sets the total price status, one of WalletConstants' TOTAL_PRICE_STATUS values. */
        public Builder d(int totalPriceStatus) {
            info.totalPriceStatus = totalPriceStatus;
            return this;
        }
    }
}
