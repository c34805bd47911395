package app.cardvalidation

/**
 * Accepts JCB numbers by their two-digit prefix 35.
 */
class LongPrefixCardValidator : PrefixCardValidator("35", 2)
