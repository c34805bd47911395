/*
 * Base validator: a number matches if it starts with the first prefixLength characters of prefix,
 * is complete at 16–19 digits, and no brand is ever reported.
 */
package app.cardvalidation

import app.cardbrand.CardBrand

abstract class PrefixCardValidator(private val prefix: String, private val prefixLength: Int = 1) : CardValidator {
    override fun brandFor(cardNumber: String): CardBrand? = null
    override fun isPartialMatch(cardNumber: String) = cardNumber.startsWith(prefix.take(prefixLength))
    override fun isComplete(cardNumber: String) = isPartialMatch(cardNumber) && cardNumber.length in 16..19
}
