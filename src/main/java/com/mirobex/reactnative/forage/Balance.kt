package com.mirobex.reactnative.forage

import ab0.b_2
import ab0.c_2

/**
 * All three values are non-null Strings, kept unparsed rather than numeric.
 */
data class Balance(@b_2(key="snap") val snap: String,@b_2(key="nonSnap") val nonSnap: String,@b_2(key="updated") val updated: String): c_2
