package app.cardvalidation

import app.cardbrand.CardBrand
import app.cardbrand.CardBrands

/**
 * Accepts nothing; as the last validator it gives the unknown brand to any number that no
 * earlier one named.
 */
class FallbackCardValidator : CardValidator {
    override fun isPartialMatch(cardNumber: String): Boolean = false

    override fun isComplete(cardNumber: String): Boolean = false

    override fun brandFor(cardNumber: String): CardBrand? = if (cardNumber.isEmpty()) null else CardBrands.unknown()
}
