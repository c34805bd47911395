package com.mirobex.reactnative.forage

import ab0.b_2
import ab0.c_2

/**
 * The card number is kept as a String, so leading zeros stay.
 */
data class TokenizeEBTCardParams(@b_2(key="cardNumber") val cardNumber: String): c_2
