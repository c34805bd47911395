package com.mirobex.reactnative.forage

import ab0.b_2
import ab0.c_2

/**
 * The module's settings; all three are non-null Strings.
 */
data class ForageSetupParams(@b_2(key="merchantId") val merchantId: String,@b_2(key="sessionToken") val sessionToken: String,
    @b_2(key="environment") val environment: String): c_2
