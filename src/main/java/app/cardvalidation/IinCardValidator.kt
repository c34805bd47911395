package app.cardvalidation

import app.cardbrand.CardBrand

/**
 * Accepts numbers by the known brands' IIN prefixes and PAN lengths, and tells the brand at an
 * exact PAN length.
 */
class IinCardValidator : CardValidator {
    override fun isPartialMatch(cardNumber: String): Boolean = !isNotLongerThanAnyBrand(cardNumber)

    override fun isComplete(cardNumber: String): Boolean = matchesBrandPanLength(cardNumber)

    override fun brandFor(cardNumber: String): CardBrand? =
        findBrandsByIin(cardNumber).firstOrNull { cardNumber.length == it.panLength }
}
