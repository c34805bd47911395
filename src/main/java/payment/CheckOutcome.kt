package payment

/** What checking a payment method found. */
sealed interface CheckOutcome {
    /** Whether the payment method of [type] is ready to pay. */
    data class Checked(val isReady: Boolean, val type: PaymentType) : CheckOutcome
}
