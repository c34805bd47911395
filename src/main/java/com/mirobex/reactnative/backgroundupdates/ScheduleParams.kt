package com.mirobex.reactnative.backgroundupdates

import ab0.b_2
import ab0.c_2

/**
 * Delay is a Double rather than Long, so fractional milliseconds are representable.
 */
data class ScheduleParams(@b_2(key="delayMillis") val delayMillis: Double): c_2
