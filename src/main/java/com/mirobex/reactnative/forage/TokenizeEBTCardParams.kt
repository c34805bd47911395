package com.mirobex.reactnative.forage

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/**
 * The card number is kept as a String, so leading zeros stay.
 */
data class TokenizeEBTCardParams(@Field(key="cardNumber") val cardNumber: String): Record
