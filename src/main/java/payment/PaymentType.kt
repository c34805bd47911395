package payment

/** The ways a payment can be made. */
enum class PaymentType {
    GooglePay,
}
