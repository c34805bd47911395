package app.cardbrand

/**
 * The brand a card number shows, as far as its digits tell.
 */
interface CardBrand

/**
 * The brands that name no card brand: too few digits to tell yet, or a prefix no brand has.
 */
object CardBrands {
    private object Partial : CardBrand

    private object Unknown : CardBrand

    fun partial(): CardBrand = Partial

    fun unknown(): CardBrand = Unknown
}
