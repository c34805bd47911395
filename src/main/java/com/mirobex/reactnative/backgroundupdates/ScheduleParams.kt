/*
 * Holds one delay as a Double, the type JavaScript numbers map to.
 */
package com.mirobex.reactnative.backgroundupdates

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

data class ScheduleParams(@Field(key="delayMillis") val delayMillis: Double): Record
