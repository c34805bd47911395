/*
 * An empty singleton record, so this result holds no data.
 */
package com.mirobex.reactnative.backgroundnotificationsstorage

import expo.modules.kotlin.records.Record

object UninitializationResponse: Record
