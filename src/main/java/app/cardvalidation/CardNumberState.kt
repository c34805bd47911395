package app.cardvalidation

import app.cardbrand.CardBrand

/**
 * State of CardInputWidget text including latest validation results
 */
class CardNumberState(rawPanText: String, private val validators: Array<CardValidator>) {

    /**
     * PAN text reformatted to contain only digits
     */
    val digits = rawPanText.filter { it.isDigit() }

    /**
     * [CardBrand] found by [validators] for [digits] if any
     */
    val brand = validators.firstNotNullOfOrNull { it.brandFor(digits) }

    /**
     * [PublicCardBrand] found by [findBrandsByIin] for [digits] if any
     */
    val publicEnum = findBrandsByIin(digits).firstOrNull()?.publicEnum

    /**
     * True if there are no [digits] i.e. there is no PAN number at it is empty, false otherwise
     */
    val isEmpty = digits.isEmpty()

    /**
     * True if [digits] is consistent to be totally or partially matching some [validators].
     */
    val isPartialMatch = validators.any { it.isPartialMatch(digits) }

    /**
     * True if [digits] is consistent to be completely matching some [validators]
     */
    val isComplete = validators.any { it.isComplete(digits) }

    /**
     * Return a copy of itself with [newPanText] as PAN text.
     * [newPanText] might not contain only digits.
     */
    fun withPan(newPanText: String) = CardNumberState(newPanText, validators)


    /**
     * Both factories start from empty text. That gives an empty digits value, a null brand, and
     * isEmpty true. isPartialMatch is also true, because Generic treats under six digits as
     * partial. Use withPan to supply the text.
     */
    companion object Factory {
        /**
         * Creates a [CardNumberState] with all known [validators].
         */
        fun createFull(): CardNumberState {
            // The order matters: brand comes from the first validator that returns non-null, so
            // GenericCardValidator is consulted first. isPartialMatch and isComplete use any(), so
            // the order does not matter there.
            return CardNumberState(
                "",
                arrayOf(
                    GenericCardValidator(),
                    ShortPrefixCardValidator(),
                    LongPrefixCardValidator(),
                    IinCardValidator(),
                    DigitCountCardValidator(),
                    FallbackCardValidator()
                )
            )
        }

        /**
         * Creates a [CardNumberState] with generic [validators] only.
         */
        fun createBasic(): CardNumberState {
            return CardNumberState(
                "",
                arrayOf(
                    GenericCardValidator()
                )
            )
        }
    }
}
