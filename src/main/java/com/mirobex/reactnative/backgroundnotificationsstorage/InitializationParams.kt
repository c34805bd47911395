/*
 * An empty singleton record, so callers pass no initialization values.
 */
package com.mirobex.reactnative.backgroundnotificationsstorage

import expo.modules.kotlin.records.Record

object InitializationParams: Record
