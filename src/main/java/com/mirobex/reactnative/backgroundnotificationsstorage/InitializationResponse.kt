/*
 * An empty singleton record, so initialization returns no data.
 */
package com.mirobex.reactnative.backgroundnotificationsstorage

import expo.modules.kotlin.records.Record

object InitializationResponse: Record
