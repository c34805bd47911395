package com.mirobex.reactnative.backgroundupdates

import ab0.c_2

/**
 * Fieldless singleton; every reference is the same single instance.
 */
object ScheduleTaskResponse: c_2
