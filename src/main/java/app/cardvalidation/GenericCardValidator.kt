/*
 * Checks card numbers against the brand IIN prefixes. Under six digits is always a partial match,
 * an unknown prefix is rejected, and complete also needs an exact brand PAN length.
 */
package app.cardvalidation

import app.cardbrand.CardBrand
import app.cardbrand.CardBrands

class GenericCardValidator : CardValidator {

    override fun isPartialMatch(cardNumber: String): Boolean = when {
        isTooShortForIin(cardNumber) -> true
        isUnknownBrand(cardNumber) -> false
        // Rejected when every matching brand's PAN is shorter, e.g. 17 digits against a 16-digit
        // brand.
        isNotLongerThanAnyBrand(cardNumber) -> false
        else -> true
    }

    override fun isComplete(cardNumber: String): Boolean {
        return isPartialMatch(cardNumber) && matchesBrandPanLength(cardNumber)
    }

    override fun brandFor(cardNumber: String): CardBrand? {
        return when {
            cardNumber.isEmpty() -> null
            isTooShortForIin(cardNumber) -> CardBrands.partial()
            isUnknownBrand(cardNumber) -> CardBrands.unknown()
            // Null at an exact brand length or beyond the longest, so CardNumberState tries later
            // validators.
            isLengthUnderMaxPan(cardNumber) -> CardBrands.partial()
            else -> null
        }
    }
}
