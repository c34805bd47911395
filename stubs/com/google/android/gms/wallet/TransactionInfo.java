// Stand-in for Google Pay's TransactionInfo (play-services-wallet, which is not served).
package com.google.android.gms.wallet;

public final class TransactionInfo {
    private String totalPrice;
    private String currencyCode;
    private int totalPriceStatus;

    private TransactionInfo() {
    }

    /** A new builder. */
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final TransactionInfo info = new TransactionInfo();

        /** Builds the transaction info. */
        public TransactionInfo build() {
            return info;
        }

        /** Sets the currency code. */
        public Builder setCurrencyCode(String currencyCode) {
            info.currencyCode = currencyCode;
            return this;
        }

        /** Sets the total price. */
        public Builder setTotalPrice(String totalPrice) {
            info.totalPrice = totalPrice;
            return this;
        }

        /** Sets the total price status, one of WalletConstants' TOTAL_PRICE_STATUS values. */
        public Builder setTotalPriceStatus(int totalPriceStatus) {
            info.totalPriceStatus = totalPriceStatus;
            return this;
        }
    }
}
