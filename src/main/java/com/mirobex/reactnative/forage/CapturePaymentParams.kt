/*
 * Gathers four values JavaScript passes in for one payment capture.
 */
package com.mirobex.reactnative.forage

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/**
 * Handle is Double since JavaScript numbers arrive as doubles.
 */
data class CapturePaymentParams(@Field(key="foragePinInputTextHandle") val foragePinInputTextHandle: Double,
    @Field(key="merchantAccount") val merchantAccount: String,@Field(key="bearerToken") val bearerToken: String,@Field(key="paymentMethodRef") val paymentMethodRef: String):
    Record
