package app.cardvalidation

/**
 * Several brands can match one number; the result follows the CardBrandEnum declaration order.
 */
internal fun findBrandsByIin(cardNumber: String) = CardBrandEnum.values().filter { cardNumber.startsWith(it.iin) }

internal fun isUnknownBrand(cardNumber: String) = findBrandsByIin(cardNumber).isEmpty()

internal fun isTooShortForIin(cardNumber: String) = cardNumber.length < 6

internal fun matchesBrandPanLength(cardNumber: String) = findBrandsByIin(cardNumber).any { cardNumber.length == it.panLength }

// true when no brand matches or the number is longer than the PAN length of every matching brand
internal fun isNotLongerThanAnyBrand(cardNumber: String) = findBrandsByIin(cardNumber).all { cardNumber.length > it.panLength }

/**
 * With matching PAN lengths 16 and 19, length 15 gives true, 16 gives false because a brand
 * matches exactly, and 17 gives true.
 */
internal fun isLengthUnderMaxPan(cardNumber: String): Boolean {
    val brands = findBrandsByIin(cardNumber)
    // No matching brand counts as under.
    if (brands.isEmpty()) return true
    val maxPan = brands.maxOf { it.panLength }
    // if there is possibly a results with longer PAN length then we are under
    return cardNumber.length < maxPan && brands.none { cardNumber.length == it.panLength }
}
