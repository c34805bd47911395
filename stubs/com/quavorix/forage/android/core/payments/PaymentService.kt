// Stand-in for the EBT payment service the SDK talks to (neither is served; the service is a
// remote billing service). It answers unpaid: no merchant account, card or payment exists until a
// caller sets one up, and every request about one that does not exist fails.
package com.quavorix.forage.android.core.payments

import java.math.BigDecimal
import java.time.Instant
import java.util.UUID

class PaymentService {
  /** A card's balances as the service answers them, unparsed. */
  data class CardBalance(val snap: String, val nonSnap: String, val updated: String)

  private class Card(val pin: String, var snap: BigDecimal, val nonSnap: BigDecimal) {
    var updated: Instant = Instant.now()
  }

  private class PaymentMethod(val merchantAccount: String, val card: Card)

  private class Payment(val ref: String, val amount: BigDecimal)

  private val merchantsByToken = HashMap<String, String>()
  private val cardsByNumber = HashMap<String, Card>()
  private val paymentMethodsByRef = HashMap<String, PaymentMethod>()
  private val paymentsByMethodRef = HashMap<String, Payment>()

  /** Opens a merchant account; returns the bearer token its requests carry. */
  fun openMerchantAccount(merchantAccount: String): String =
    UUID.randomUUID().toString().also { merchantsByToken[it] = merchantAccount }

  /** Issues an EBT card with its PIN and balances. */
  fun issueCard(cardNumber: String, pin: String, snap: BigDecimal, nonSnap: BigDecimal) {
    cardsByNumber[cardNumber] = Card(pin, snap, nonSnap)
  }

  /** Turns a card number into a payment-method ref of the merchant. */
  fun tokenize(merchantAccount: String, bearerToken: String, cardNumber: String): String {
    authorize(merchantAccount, bearerToken)
    val card = cardsByNumber[cardNumber] ?: throw PaymentServiceException("No such card")
    return UUID.randomUUID().toString().also { paymentMethodsByRef[it] = PaymentMethod(merchantAccount, card) }
  }

  /** The merchant's server creates a payment from the payment method; the PIN captures it. */
  fun createPayment(merchantAccount: String, bearerToken: String, paymentMethodRef: String, amount: BigDecimal): String {
    card(merchantAccount, bearerToken, paymentMethodRef, null)
    return UUID.randomUUID().toString().also { paymentsByMethodRef[paymentMethodRef] = Payment(it, amount) }
  }

  fun balance(merchantAccount: String, bearerToken: String, paymentMethodRef: String, pin: String): CardBalance {
    val card = card(merchantAccount, bearerToken, paymentMethodRef, pin)
    return CardBalance(card.snap.toPlainString(), card.nonSnap.toPlainString(), card.updated.toString())
  }

  /** Captures the payment created from the payment method out of the SNAP balance; returns its ref. */
  fun capture(merchantAccount: String, bearerToken: String, paymentMethodRef: String, pin: String): String {
    val card = card(merchantAccount, bearerToken, paymentMethodRef, pin)
    val payment = paymentsByMethodRef[paymentMethodRef] ?: throw PaymentServiceException("No payment to capture")
    if (payment.amount > card.snap) throw PaymentServiceException("Insufficient funds")
    card.snap -= payment.amount
    card.updated = Instant.now()
    paymentsByMethodRef.remove(paymentMethodRef)
    return payment.ref
  }

  private fun authorize(merchantAccount: String, bearerToken: String) {
    if (merchantsByToken[bearerToken] != merchantAccount) throw PaymentServiceException("Unauthorized")
  }

  /** The card behind the merchant's payment method; checks the PIN unless it is null. */
  private fun card(merchantAccount: String, bearerToken: String, paymentMethodRef: String, pin: String?): Card {
    authorize(merchantAccount, bearerToken)
    val method = paymentMethodsByRef[paymentMethodRef]?.takeIf { it.merchantAccount == merchantAccount }
      ?: throw PaymentServiceException("Unknown payment method")
    if (pin != null && pin != method.card.pin) throw PaymentServiceException("Invalid PIN")
    return method.card
  }
}

class PaymentServiceException(message: String) : Exception(message)
