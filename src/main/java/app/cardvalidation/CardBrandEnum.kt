package app.cardvalidation

import app.cardbrand.CardBrand

/**
 * Known card brands by IIN prefix and PAN length; a brand with several lengths or prefixes has an
 * entry for each.
 */
enum class CardBrandEnum(val iin: String, val panLength: Int, val publicEnum: PublicCardBrand) : CardBrand {
    VISA("4", 16, PublicCardBrand.VISA),
    VISA_19("4", 19, PublicCardBrand.VISA),
    AMERICAN_EXPRESS_34("34", 15, PublicCardBrand.AMERICAN_EXPRESS),
    AMERICAN_EXPRESS_37("37", 15, PublicCardBrand.AMERICAN_EXPRESS),
    DISCOVER("6011", 16, PublicCardBrand.DISCOVER),
    MASTERCARD_51("51", 16, PublicCardBrand.MASTERCARD),
    MASTERCARD_52("52", 16, PublicCardBrand.MASTERCARD),
    MASTERCARD_53("53", 16, PublicCardBrand.MASTERCARD),
    MASTERCARD_54("54", 16, PublicCardBrand.MASTERCARD),
    MASTERCARD_55("55", 16, PublicCardBrand.MASTERCARD),
}

/**
 * The brand shown to users, one for all the entries of a [CardBrandEnum] brand.
 */
enum class PublicCardBrand {
    VISA,
    AMERICAN_EXPRESS,
    DISCOVER,
    MASTERCARD,
}
