package com.mirobex.reactnative.properties

import ab0.b_2
import ab0.c_2

/**
 * JavaScript numbers arrive as Double; a null limit means that limit is not set.
 */
data class ExtraPropertiesParams(@b_2(key="inputTextHandle") val inputTextHandle: Double,@b_2(key="maxLength") val maxLength: Double?,@b_2(key="maxLengthDuringBulkInsert") val maxLengthDuringBulkInsert: Double?): c_2
