/*
 * An empty singleton record, so scheduling returns no data.
 */
package com.mirobex.reactnative.backgroundupdates

import expo.modules.kotlin.records.Record

object ScheduleTaskResponse: Record
