package com.mirobex.reactnative.forage

import ab0.b_2
import ab0.c_2

/**
 * The handle is a Double; renaming a property leaves its key string unchanged.
 */
data class CheckBalanceParams(@b_2(key="foragePinInputTextHandle") val foragePinInputTextHandle: Double,
    @b_2(key="merchantAccount") val merchantAccount: String,@b_2(key="bearerToken") val bearerToken: String,@b_2(key="paymentMethodRef") val paymentMethodRef: String):
    c_2
