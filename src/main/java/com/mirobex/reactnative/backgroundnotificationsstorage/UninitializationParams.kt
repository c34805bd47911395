/*
 * An empty singleton record, so callers pass no values here.
 */
package com.mirobex.reactnative.backgroundnotificationsstorage

import expo.modules.kotlin.records.Record

object UninitializationParams: Record
