package app.cardvalidation

/**
 * Accepts numbers of the merchandising and banking industry by their first digit alone (ISO/IEC
 * 7812 industry identifier 6).
 */
class ShortPrefixCardValidator : PrefixCardValidator("6")
