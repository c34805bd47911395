package app.cardvalidation

import app.cardbrand.CardBrand

/**
 * Accepts any number by its count of digits alone: up to 19 may still grow, 16 to 19 are
 * complete.
 */
class DigitCountCardValidator : CardValidator {
    override fun isPartialMatch(cardNumber: String): Boolean = cardNumber.length <= 19

    override fun isComplete(cardNumber: String): Boolean = cardNumber.length in 16..19

    override fun brandFor(cardNumber: String): CardBrand? = null
}
