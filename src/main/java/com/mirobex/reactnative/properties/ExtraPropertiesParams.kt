package com.mirobex.reactnative.properties

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/**
 * JavaScript numbers arrive as Double; a null limit means that limit is not set.
 */
data class ExtraPropertiesParams(@Field(key="inputTextHandle") val inputTextHandle: Double,@Field(key="maxLength") val maxLength: Double?,@Field(key="maxLengthDuringBulkInsert") val maxLengthDuringBulkInsert: Double?): Record
