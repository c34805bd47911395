package app.cardvalidation

import app.cardbrand.CardBrand

/**
 * Judges a card number given as digits only.
 */
interface CardValidator {
    /**
     * True if the number is, or may still become, a number this validator accepts.
     */
    fun isPartialMatch(cardNumber: String): Boolean

    fun isComplete(cardNumber: String): Boolean

    /**
     * The brand this validator tells for the number, or null to leave it to the next validator.
     */
    fun brandFor(cardNumber: String): CardBrand?
}
