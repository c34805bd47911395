package model

/** A payment method nonce in its string form. */
data class Nonce(val value: String)
