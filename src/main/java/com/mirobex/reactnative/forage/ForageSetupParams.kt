package com.mirobex.reactnative.forage

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/**
 * The module's settings; all three are non-null Strings.
 */
data class ForageSetupParams(@Field(key="merchantId") val merchantId: String,@Field(key="sessionToken") val sessionToken: String,
    @Field(key="environment") val environment: String): Record
